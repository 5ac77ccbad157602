/*
 * Serializer for values whose static type is an open base class. Its descriptor is not built up
 * front. It comes from a lazy value on first access, and the annotations list starts empty.
 */
package serialization

import U2.SerialDescriptor
import initializers.DescriptorInitializer
import kotlin.reflect.KClass
import serializers.AbstractSerializer

class PolymorphicSerializer(baseClass: KClass<*>) : AbstractSerializer<Any>() {
    @JvmField
    val annotations: List<Annotation>
    @JvmField
    val descriptorLazy: Lazy<Any?>
    @JvmField
    val baseClass: KClass<*>

    override val descriptor: SerialDescriptor
        get() = descriptorLazy.value as SerialDescriptor

    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
    }

    init {
        this.baseClass = baseClass
        this.annotations = emptyList()
        // With PUBLICATION, concurrent first reads may each run the initializer, but only one
        // result is stored and then returned to every caller.
        this.descriptorLazy = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorInitializer(this, 1))
    }
}
