package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** Stand-in for Compose's Color value class (boxed) under an invented name; toVector is Color.colorSpace. */
class ColorVector(@JvmField val value: Long) {
    fun box(): Any = Color(value.toULong())

    companion object {
        @JvmStatic fun toVector(color: Long): ColorSpace = Color(color.toULong()).colorSpace
    }
}

/** Stand-in for the lambdas of Compose's Color.VectorConverter (ColorVectorConverter.kt): an instance turns
 *  an AnimationVector4D into a Color in [space]; TO_VECTOR turns a Color into its vector. */
class ColorTransform(space: ColorSpace, kind: Byte) : (AnimationVector4D) -> Color by Color.VectorConverter(space).convertFromVector {
    companion object {
        @JvmField val TO_VECTOR: (Color) -> AnimationVector4D = Color.VectorConverter(ColorSpaces.Srgb).convertToVector
    }
}

/** Stand-in for Compose animation-core's TwoWayConverterImpl (TwoWayConverter(toVector, fromVector)). */
@Suppress("UNCHECKED_CAST")
class AnimatableValue(toVector: Function1<*, *>, fromVector: Function1<*, *>) : TwoWayConverter<Any?, AnimationVector> by
    TwoWayConverter(toVector as (Any?) -> AnimationVector, fromVector as (AnimationVector) -> Any?)
