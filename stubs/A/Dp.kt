// Part of the foundation-layout stand-ins (A.b_2, A.m_2): the calls that take Dp values, which Java can't name.
@file:JvmName("Dp")
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun aspectRatio(modifier: Modifier, ratio: Float) = modifier.aspectRatio(ratio)

fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)
