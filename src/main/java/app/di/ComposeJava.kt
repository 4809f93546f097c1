@file:JvmName("ComposeJava")

package app.di

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Surface
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Typography
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Java-callable names for Compose members whose JVM names Java cannot call (value classes give hyphenated
// names, Kotlin's $default bridges are synthetic). A @Composable forwarder repeats the library's parameters and
// defaults, so the decompiled calls keep passing the library's composer, $changed and $default arguments; the
// other forwarders take every argument and their callers pass the library's defaults themselves.

fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

fun <T> materialize(content: (SkippableUpdater<T>, Composer, Int) -> Any?, composer: Composer, changed: Int) =
    content(SkippableUpdater(composer), composer, changed)

@JvmName("text")
@Composable
fun text(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, onTextLayout: (TextLayoutResult) -> Unit = {}, style: TextStyle = LocalTextStyle.current
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, 1, onTextLayout, style)

@JvmName("text")
@Composable
fun text(
    text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {}, style: TextStyle = LocalTextStyle.current
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, 1, inlineContent, onTextLayout, style)

@Composable
fun textField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    readOnly: Boolean = false, textStyle: TextStyle = LocalTextStyle.current, label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null, leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null, isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize),
    colors: TextFieldColors = TextFieldDefaults.textFieldColors()
) = TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
    isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, 1, interactionSource, shape, colors)

@JvmName("icon")
@Composable
fun icon(
    painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = Icon(painter, contentDescription, modifier, tint)

@JvmName("icon")
@Composable
fun icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = Icon(imageVector, contentDescription, modifier, tint)

@JvmName("divider")
@Composable
fun divider(
    modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp, startIndent: Dp = 0.dp
) = Divider(modifier, color, thickness, startIndent)

@JvmName("surface")
@Composable
fun surface(
    modifier: Modifier = Modifier, shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Color = MaterialTheme.colors.surface, contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null, elevation: Dp = 0.dp, content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, border, elevation, content)

@JvmName("card")
@Composable
fun card(
    modifier: Modifier = Modifier, shape: Shape = MaterialTheme.shapes.medium, backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor), border: BorderStroke? = null, elevation: Dp = 1.dp,
    content: @Composable () -> Unit
) = Card(modifier, shape, backgroundColor, contentColor, border, elevation, content)

@JvmName("colorValue")
fun colorValue(color: Color?): Long = color!!.value.toLong()

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp) = modifier.padding(all)

@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)

@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) = modifier.padding(start, top, end, bottom)

@JvmName("paddingValues")
fun paddingValues(horizontal: Dp, vertical: Dp) = PaddingValues(horizontal, vertical)

@JvmName("paddingValues")
fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp) = PaddingValues(start, top, end, bottom)

@JvmName("size")
fun size(modifier: Modifier, size: Dp) = modifier.size(size)

@JvmName("size")
fun size(modifier: Modifier, width: Dp, height: Dp) = modifier.size(width, height)

@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Dp, max: Dp) = modifier.heightIn(min, max)

@JvmName("widthIn")
fun widthIn(modifier: Modifier, min: Dp, max: Dp) = modifier.widthIn(min, max)

@JvmName("defaultMinSize")
fun defaultMinSize(modifier: Modifier, minWidth: Dp, minHeight: Dp) = modifier.defaultMinSize(minWidth, minHeight)

@JvmName("width")
fun width(modifier: Modifier, width: Dp) = modifier.width(width)

@JvmName("height")
fun height(modifier: Modifier, height: Dp) = modifier.height(height)

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)

@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit) =
    modifier.clickable(enabled, onClickLabel, role, onClick)

@JvmName("clickable")
fun clickable(
    modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
    onClickLabel: String?, role: Role?, onClick: () -> Unit
) = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, color: Color, radius: Float) = scope.drawCircle(color, radius)

fun copyFontWeight(style: TextStyle, fontWeight: FontWeight?) = style.copy(fontWeight = fontWeight)

fun copyTextDecoration(style: TextStyle, textDecoration: TextDecoration?) = style.copy(textDecoration = textDecoration)

@JvmName("colorBox")
fun colorBox(color: Color): Color? = color

@JvmName("colorCopy")
fun colorCopy(color: Color, alpha: Float) = color.copy(alpha = alpha)

@JvmName("colorEquals")
fun colorEquals(color: Color, other: Color) = color == other

@JvmName("colorHash")
fun colorHash(color: Color) = color.hashCode()

@JvmName("colorString")
fun colorString(color: Color) = color.toString()

fun colorTransparent() = Color.Transparent

fun colorWhite() = Color.White

fun colorBlack() = Color.Black

fun colorLightGray() = Color.LightGray

fun colorDarkGray() = Color.DarkGray

fun colorUnspecified() = Color.Unspecified

fun colorOf(value: Long) = Color(value.toULong())

fun colorsPrimary(colors: Colors) = colors.primary

fun colorsSecondary(colors: Colors) = colors.secondary

fun colorsPrimaryVariant(colors: Colors) = colors.primaryVariant

fun colorsSecondaryVariant(colors: Colors) = colors.secondaryVariant

fun colorsBackground(colors: Colors) = colors.background

fun colorsSurface(colors: Colors) = colors.surface

fun colorsError(colors: Colors) = colors.error

fun colorsOnPrimary(colors: Colors) = colors.onPrimary

fun colorsOnSecondary(colors: Colors) = colors.onSecondary

fun colorsOnBackground(colors: Colors) = colors.onBackground

fun colorsOnSurface(colors: Colors) = colors.onSurface

fun colorsOnError(colors: Colors) = colors.onError

fun toDp(density: Density, px: Int) = with(density) { px.toDp() }

@JvmName("toPx")
fun toPx(density: Density, dp: Dp) = with(density) { dp.toPx() }

fun textUnitUnspecified() = TextUnit.Unspecified

@JvmName("measure")
fun measure(measurable: Measurable, constraints: Constraints) = measurable.measure(constraints)

@JvmName("constraintsMaxWidth")
fun constraintsMaxWidth(constraints: Constraints) = constraints.maxWidth

@JvmName("constraintsMaxHeight")
fun constraintsMaxHeight(constraints: Constraints) = constraints.maxHeight

fun maxWidth(scope: BoxWithConstraintsScope) = scope.maxWidth

fun maxHeight(scope: BoxWithConstraintsScope) = scope.maxHeight

@JvmName("textAlignBox")
fun textAlignBox(textAlign: TextAlign): TextAlign? = textAlign

@JvmName("spacedBy")
fun spacedBy(space: Dp) = Arrangement.spacedBy(space)

fun buttonIconSpacing() = ButtonDefaults.IconSpacing

fun textAlignCenter() = TextAlign.Center

fun textAlignStart() = TextAlign.Start

@JvmName("roundToPx")
fun roundToPx(density: Density, dp: Dp) = with(density) { dp.roundToPx() }

@JvmName("roundedCornerShape")
fun roundedCornerShape(size: Dp) = RoundedCornerShape(size)

fun font(resId: Int, weight: FontWeight) = Font(resId, weight)

@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit) =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing)

fun typography(h6: TextStyle, subtitle1: TextStyle, subtitle2: TextStyle, body1: TextStyle, body2: TextStyle, caption: TextStyle) =
    Typography(h6 = h6, subtitle1 = subtitle1, subtitle2 = subtitle2, body1 = body1, body2 = body2, caption = caption)

fun spanStyle(fontWeight: FontWeight?) = SpanStyle(fontWeight = fontWeight)

@JvmName("buttonColors")
@Composable
fun buttonColors(
    backgroundColor: Color = MaterialTheme.colors.primary, contentColor: Color = contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface),
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
): ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

@JvmName("textButtonColors")
@Composable
fun textButtonColors(
    backgroundColor: Color = Color.Transparent, contentColor: Color = MaterialTheme.colors.primary,
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
): ButtonColors = ButtonDefaults.textButtonColors(backgroundColor, contentColor, disabledContentColor)

fun sizeHeight(scope: DrawScope) = scope.size.height

fun verticalGradient(colors: List<Color>, startY: Float, endY: Float) = Brush.verticalGradient(colors, startY, endY)

@JvmName("drawRect")
fun drawRect(scope: DrawScope, brush: Brush, topLeft: Offset) = scope.drawRect(brush, topLeft)

@JvmName("alertDialog")
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null, title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null, shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface, contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties()
) = AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, backgroundColor, contentColor, properties)

// BlendMode presets and ColorFilter.tint (value-class names) for Java callers
fun blendModeSrcIn() = androidx.compose.ui.graphics.BlendMode.SrcIn

fun blendModeModulate() = androidx.compose.ui.graphics.BlendMode.Modulate

@JvmName("tint")
fun tint(color: Color, blendMode: androidx.compose.ui.graphics.BlendMode) =
    androidx.compose.ui.graphics.ColorFilter.tint(color, blendMode)

@JvmName("shadow")
fun shadow(modifier: Modifier, elevation: Dp, shape: Shape) = modifier.shadow(elevation, shape)

@JvmName("switchColors")
@Composable
fun switchColors(checkedThumbColor: Color, checkedTrackAlpha: Float): SwitchColors =
    SwitchDefaults.colors(checkedThumbColor = checkedThumbColor, checkedTrackAlpha = checkedTrackAlpha)

// Scan screen (antivirus): button elevation and colours, a border, arcs and sizes, for Java callers
@JvmName("buttonElevation")
@Composable
fun buttonElevation(
    defaultElevation: Dp = 2.dp, pressedElevation: Dp = 8.dp, disabledElevation: Dp = 0.dp,
    hoveredElevation: Dp = 4.dp, focusedElevation: Dp = 4.dp
): ButtonElevation = ButtonDefaults.elevation(defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation)

@JvmName("outlinedButtonColors")
@Composable
fun outlinedButtonColors(
    backgroundColor: Color = MaterialTheme.colors.surface, contentColor: Color = MaterialTheme.colors.primary,
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
): ButtonColors = ButtonDefaults.outlinedButtonColors(backgroundColor, contentColor, disabledContentColor)

@JvmName("borderStroke")
fun borderStroke(width: Dp, color: Color) = BorderStroke(width, color)

fun sizeWidth(scope: DrawScope) = scope.size.width

@JvmName("drawArc")
fun drawArc(scope: DrawScope, color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: Size) =
    scope.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size)

fun layoutWidth(coordinates: LayoutCoordinates) = coordinates.size.width

fun layoutHeight(coordinates: LayoutCoordinates) = coordinates.size.height

/** The width of a boxed IntSize (an onSizeChanged callback's argument). */
fun intSizeWidth(size: Any) = (size as androidx.compose.ui.unit.IntSize).width

/** The height of a boxed IntSize (an onSizeChanged callback's argument). */
fun intSizeHeight(size: Any) = (size as androidx.compose.ui.unit.IntSize).height

// Scan details (antivirus): end alignment, ellipsis and the progress indicator, for Java callers
fun textAlignEnd() = TextAlign.End

fun textOverflowEllipsis() = TextOverflow.Ellipsis

@JvmName("circularProgressIndicator")
@Composable
fun circularProgressIndicator(
    modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth
) = CircularProgressIndicator(modifier, color, strokeWidth)

@JvmName("backgroundBrush")
fun backgroundBrush(modifier: Modifier, brush: Brush) = modifier.background(brush)

// The family rules card's progress ring: the track in backgroundColor, the part done in color.
@JvmName("progressCircle")
@Composable
fun progressCircle(size: Dp, progress: Float, color: Color, backgroundColor: Color) {
    androidx.compose.foundation.layout.Box {
        CircularProgressIndicator(1f, Modifier.size(size), backgroundColor)
        CircularProgressIndicator(progress, Modifier.size(size), color)
    }
}

// The icon editor's style grid: adaptive columns of at least minSize, for Java callers
@JvmName("gridCellsAdaptive")
fun gridCellsAdaptive(minSize: Dp) = androidx.compose.foundation.lazy.grid.GridCells.Adaptive(minSize)

// A Dp as the boxed value an inspector property holds, for Java callers
fun dpBox(value: Float): Any = Dp(value)

// The permission prompt's numbered steps: a paragraph style with a hanging indent, for Java callers
@JvmName("textIndent")
fun textIndent(restLine: TextUnit) = androidx.compose.ui.text.style.TextIndent(restLine = restLine)

fun copyTextIndent(style: androidx.compose.ui.text.ParagraphStyle, textIndent: androidx.compose.ui.text.style.TextIndent?) =
    style.copy(textIndent = textIndent)

@JvmName("spanStyle")
fun spanStyle(color: Color) = SpanStyle(color = color)
