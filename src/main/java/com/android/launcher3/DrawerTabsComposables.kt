/*
 * Wrappers let Java reach Material 3's alert dialog, text field and floating action button under
 * fixed names: @JvmStatic with @JvmName puts a plain static method of that name on the object.
 * Each wrapper forwards its parameters to the Material 3 call of the same kind. Defaults come from
 * that component's own defaults object, so a caller overrides only what it passes. The text
 * field's line limit is the one value changed on the way through. The last helper builds a
 * TextFieldValue with its selection from start to end. Equal values give a bare cursor: ("Work",
 * 4, 4) puts the cursor after the last letter.
 */
package com.android.launcher3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/**
 * Material 3's dialog, text field and floating button for the drawer tab and folder screens'
 * Java code (DrawerTabsScreensKt), with the parameters in the order of the Material 3 version the
 * first commit was built with; colours and sizes are passed as their raw values (Java can't name
 * Compose's value classes).
 */
object DrawerTabsComposables {

    /** Material 3's AlertDialog. */
    @JvmStatic
    @JvmName("AlertDialog")
    @Composable
    fun AlertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        dismissButton: (@Composable () -> Unit)? = null,
        icon: (@Composable () -> Unit)? = null,
        title: (@Composable () -> Unit)? = null,
        text: (@Composable () -> Unit)? = null,
        shape: Shape = AlertDialogDefaults.shape,
        containerColor: Color = AlertDialogDefaults.containerColor,
        iconContentColor: Color = AlertDialogDefaults.iconContentColor,
        titleContentColor: Color = AlertDialogDefaults.titleContentColor,
        textContentColor: Color = AlertDialogDefaults.textContentColor,
        tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
        properties: DialogProperties = DialogProperties(),
    ) {
        // Arguments go by position, so this order must match the library's AlertDialog parameter
        // list exactly. Several neighbours share a type: the four optional slots and the four
        // content colours. A swap among them would still compile but would draw the wrong slot or
        // colour.
        androidx.compose.material3.AlertDialog(
            onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
            containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
        )
    }

    /** Material 3's TextField for a TextFieldValue. */
    @JvmStatic
    @JvmName("TextField")
    @Composable
    fun TextField(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        textStyle: TextStyle = LocalTextStyle.current,
        label: (@Composable () -> Unit)? = null,
        placeholder: (@Composable () -> Unit)? = null,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        supportingText: (@Composable () -> Unit)? = null,
        isError: Boolean = false,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions(),
        singleLine: Boolean = false,
        maxLines: Int = Int.MAX_VALUE,
        interactionSource: MutableInteractionSource? = null,
        shape: Shape = TextFieldDefaults.shape,
        colors: TextFieldColors = TextFieldDefaults.colors(),
    ) {
        // Named arguments keep this call independent of the library's parameter order. maxLines is
        // forced to 1 whenever singleLine is true, so a caller's larger limit is ignored. For
        // example, singleLine = true with maxLines = 3 forwards maxLines = 1, while singleLine =
        // false with maxLines = 3 forwards 3 unchanged.
        androidx.compose.material3.TextField(
            value = value, onValueChange = onValueChange, modifier = modifier, enabled = enabled,
            readOnly = readOnly, textStyle = textStyle, label = label, placeholder = placeholder,
            leadingIcon = leadingIcon, trailingIcon = trailingIcon, supportingText = supportingText,
            isError = isError, visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
            singleLine = singleLine, maxLines = if (singleLine) 1 else maxLines,
            interactionSource = interactionSource, shape = shape, colors = colors,
        )
    }

    /** Material 3's FloatingActionButton. */
    @JvmStatic
    @JvmName("ActionButton")
    @Composable
    fun ActionButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        shape: Shape = FloatingActionButtonDefaults.shape,
        containerColor: Color = FloatingActionButtonDefaults.containerColor,
        contentColor: Color = contentColorFor(containerColor),
        elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        // This call is positional like the dialog's, so containerColor and contentColor, adjacent
        // and of the same type, must stay in this order. When no contentColor is passed, it
        // defaults to whatever contentColorFor picks for the container colour actually given.
        androidx.compose.material3.FloatingActionButton(
            onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content,
        )
    }

    /** A text field's value holding [text], the cursor at [start]..[end]. */
    @JvmStatic
    fun textFieldValue(text: String, start: Int, end: Int): TextFieldValue =
        TextFieldValue(text, TextRange(start, end))
}
