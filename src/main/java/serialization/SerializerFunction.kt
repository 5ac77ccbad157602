/*
 * Packs several one-argument bodies into one class, chosen by kind and all reading the same
 * target. Some bodies fill descriptor builders with elements or annotations. Others format an
 * element index as text, compare records by id, or format collection entries. Both target and kind
 * are fixed at construction, and target must be the type the chosen branch casts to.
 */
package serialization

import com.velverio.utils.EventRecord
import descriptors.ClassSerialDescriptorBuilder
import descriptors.GeneratedDescriptor
import U2.SerialDescriptor
import descriptors.SerialKinds
import kotlin.jvm.internal.ClassReference
import serializers.AnnotationsHolder
import serializers.SealedDescriptor
import serializers.StringSerializer
import serializers.TripleSerializer

// Each kind is a separate function body sharing this class.
class SerializerFunction(target: Any?, kind: Int) : Function1<Any?, Any?> {
    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = argument as ClassSerialDescriptorBuilder
                // Kind 0 describes a polymorphic value as two elements in this order: "type" as a
                // string at index 0, then "value" at index 1.
                ClassSerialDescriptorBuilder.element(builder, "type", StringSerializer.descriptor)
                val serializer = target as PolymorphicSerializer
                ClassSerialDescriptorBuilder.element(
                    builder,
                    "value",
                    com.bumptech.glide.d_2.h(
                        "kotlinx.serialization.Polymorphic<" + (serializer.baseClass as ClassReference).c() + ">",
                        SerialKinds.INSTANCE,
                        arrayOf<SerialDescriptor>()
                    )
                )
                // Copies the serializer's annotations, an empty list when built by
                // PolymorphicSerializer.
                builder.annotations = serializer.annotations
                Unit
            }
            1 -> {
                val index = argument as Int
                val generatedDescriptor = target as GeneratedDescriptor
                // Formats element index as "name: serialName", e.g. "id: kotlin.Int". An index
                // outside the element arrays throws.
                generatedDescriptor.elementNames[index] + ": " + generatedDescriptor.elementDescriptors[index].serialName
            }
            2 -> {
                val builder = argument as ClassSerialDescriptorBuilder
                builder.annotations = (target as AnnotationsHolder).annotations
                Unit
            }
            3 -> {
                val index = argument as Int
                val sealedDescriptor = target as SealedDescriptor
                sealedDescriptor.elementNames[index] + ": " + sealedDescriptor.getElementDescriptor(index).serialName
            }
            4 -> {
                val builder = argument as ClassSerialDescriptorBuilder
                val serializer = target as TripleSerializer
                // The call order fixes the indexes: first is 0, second is 1 and third is 2.
                ClassSerialDescriptorBuilder.element(builder, "first", serializer.firstSerializer.descriptor)
                ClassSerialDescriptorBuilder.element(builder, "second", serializer.secondSerializer.descriptor)
                ClassSerialDescriptorBuilder.element(builder, "third", serializer.thirdSerializer.descriptor)
                Unit
            }
            5 -> {
                val record = argument as EventRecord
                // Two records match when their ids are equal, whatever their other fields hold.
                record.id == (target as EventRecord).id
            }
            else -> if (argument === target) "(this Collection)" else argument.toString()
        }
    }
}
