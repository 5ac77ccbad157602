/*
 * Wraps another SerialDescriptor and forwards every element lookup and property to it, except
 * serialName, which is always a fixed string. The result keeps the wrapped descriptor's elements,
 * kind and flags but reports them under the MutableStateFlow name.
 */
package descriptors

import json.JsonUtils

class DelegatingDescriptor(delegate: SerialDescriptor) : SerialDescriptor {
    @JvmField
    val delegate: SerialDescriptor = delegate

    override val annotations: List<Annotation>
        get() = delegate.annotations

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return delegate.getElementAnnotations(index)
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return delegate.getElementDescriptor(index)
    }

    override fun getElementIndex(name: String): Int {
        return delegate.getElementIndex(name)
    }

    override fun getElementName(index: Int): String {
        return delegate.getElementName(index)
    }

    override val elementsCount: Int
        get() = delegate.elementsCount

    override val kind: JsonUtils
        get() = delegate.kind

    /**
     * This is the only member not read from the delegate, so two wrappers around different
     * descriptors still share this name.
     */
    override val serialName: String = "kotlinx.coroutines.flow.MutableStateFlow"

    override fun isElementOptional(index: Int): Boolean {
        return delegate.isElementOptional(index)
    }

    override val isInline: Boolean
        get() = delegate.isInline

    override val isNullable: Boolean
        get() = delegate.isNullable
}
