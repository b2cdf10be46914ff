/*
 * Draws a form for creating or editing a RemoteMessage, wraps that form in a surface, or shows a
 * dialog over the admin screen, chosen by mode. The same nine fields hold different objects in
 * each mode: the first constructor fills them with dialog and screen state and fixes mode 2, while
 * the second stores message-editing state with a mode chosen by the caller. Mode 1 builds a mode 0
 * instance from its own fields and uses it as the surface content, so the form is drawn by nesting
 * one instance inside another. Text fields, the Active control and the audience choices write into
 * the W states through remembered callbacks. The save button passes all of those states to
 * SaveMessageAction.
 */
package app.ui.admin

import A.s0_2
import A.x0_2

import Z.A1_2
import Z.A2_2
import Z.C1_2
import Z.n1_2
import Z.s2_2
import Z.v2_2

import actions.StateActionLambda

import android.content.Context

import c0.W
import c0.Y0_2

import com.altaro.app.tv.data.remote.RemoteMessage

import dialogs.DialogContentLambda
import dialogs.DialogSingletons

import state.StateSetterLambda

import widgets.StateContentLambda

/**
 * What each field means depends on which constructor ran, and invoke casts the fields back by
 * mode, so the mode must match the constructor that filled them.
 */
class MessageEditLambda : U5.n_2 {
    /**
     * Mode 0 and mode 1 have their own branches; any other value takes the dialog branch.
     */
    @JvmField
    val mode: Int

    /**
     * Holds the subject text in modes 0 and 1, and the dialog-visible Boolean state in mode 2.
     */
    @JvmField
    val subjectState: W

    /**
     * Holds the body text in modes 0 and 1; in mode 2 it is the content state passed to both the
     * dialog and the admin content.
     */
    @JvmField
    val bodyState: W

    /**
     * Holds the RemoteMessage in modes 0 and 1 and the dialog confirm callback in mode 2, which is
     * why it is typed Any.
     */
    @JvmField
    val message: Any

    /**
     * Holds the save callback given to SaveMessageAction in modes 0 and 1, and the Android Context
     * in mode 2.
     */
    @JvmField
    val onDismiss: Any

    /**
     * Holds the third text field in modes 0 and 1, and the dialog input state in mode 2.
     */
    @JvmField
    val thirdFieldState: W

    /**
     * Holds the audience string state in modes 0 and 1, which is compared against ALL_TRIAL and
     * SPECIFIC_DEVICES; in mode 2 it is the item list.
     */
    @JvmField
    val filterState: Any

    /**
     * Holds the device text state in modes 0 and 1, and the selection state in mode 2.
     */
    @JvmField
    val devicesState: Any

    /**
     * Holds the Active Boolean state in modes 0 and 1, and the screen state in mode 2.
     */
    @JvmField
    val enabledState: W

    /**
     * Stores the dialog and screen arguments in the form-named fields; the comment on each field
     * gives its mode 2 meaning.
     */
    constructor(
        dialogVisibleState: W,
        contentState: W,
        onDialogConfirm: U5.a_2,
        context: Context,
        dialogInputState: W,
        itemList: v0.w_2,
        selectionState: Y0_2<*>,
        screenState: W
    ) {
        // Fixed at 2 because the dialog branch is the only branch whose casts fit these argument
        // types; mode 0 would fail casting a callback to RemoteMessage.
        mode = 2
        subjectState = dialogVisibleState
        bodyState = contentState
        message = onDialogConfirm
        onDismiss = context
        thirdFieldState = dialogInputState
        filterState = itemList
        devicesState = selectionState
        enabledState = screenState
    }

    /**
     * Mode 1 uses this constructor to build its nested mode 0 content.
     */
    constructor(
        message: RemoteMessage,
        onDismiss: U5.k_2,
        subjectState: W,
        bodyState: W,
        thirdFieldState: W,
        enabledState: W,
        filterState: W,
        devicesState: W,
        mode: Int
    ) {
        this.mode = mode
        this.message = message
        this.onDismiss = onDismiss
        this.subjectState = subjectState
        this.bodyState = bodyState
        this.thirdFieldState = thirdFieldState
        this.enabledState = enabledState
        this.filterState = filterState
        this.devicesState = devicesState
    }

    // Mode 0 draws the message form, mode 1 wraps the form in a surface, mode 2 hosts the dialog and the screen content.
    override fun invoke(o: Any?, o1: Any?): Any? {
        // The fields are read once into locals, and each branch casts them because their types
        // differ by mode.
        val devices = devicesState
        val modifier = q0.m_2.a
        // This is the marker composer.P() returns for an empty slot; every remember step below
        // compares against it by identity.
        val empty = c0.l_2.a
        val unit = F5.r_2.a
        val filter = filterState
        val target = message
        val handler = onDismiss
        when (mode) {
            0 -> {
                val composer = o as c0.q_2
                // When the low two bits of o1 equal 2 and composer.E() returns true, composer.V()
                // runs instead of drawing; for example, o1 = 6 gives 6 and 3 = 2.
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The column modifier combines 20f through A.b_2.q with the value from
                    // u.y_2.q, and it is written into the column node below.
                    val scrollModifier = u.y_2.t(A.b_2.q(modifier, 20f), u.y_2.q(composer))
                    val columnPolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = q0.a_2.d(composer, scrollModifier)
                    val nodeFactory = Q0.f_2.b
                    // If composer.S is true, a new node is created from nodeFactory; otherwise
                    // composer.o0() is called. After that the policy, locals, hash and modifier
                    // are written in that order. Each row below repeats this sequence and is
                    // closed by a later composer.p(true).
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = Q0.f_2.e
                    c0.r_2.F(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = Q0.f_2.d
                    c0.r_2.F(setLocals, composer, columnLocals)
                    val setHash = Q0.f_2.f
                    c0.r_2.w(composer, columnHash, setHash)
                    val applyHash = Q0.f_2.g
                    c0.r_2.B(composer, applyHash)
                    val setModifier = Q0.f_2.c
                    c0.r_2.F(setModifier, composer, columnModifier)
                    val remoteMessage = target as RemoteMessage
                    // An empty id gives the New Message headline; for example, id "" gives New
                    // Message and "42" gives Edit Message.
                    val headline = if (remoteMessage.id.length == 0) "New Message" else "Edit Message"
                    val textColor = x0.r_2.e
                    val headlineSize = T4.d_2.O(20)
                    val titleWeight = f1.k_2.v
                    A2_2.b(headline, null, textColor, headlineSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            200064, 0, 131026)
                    A.b_2.e(composer, x0_2.f(modifier, 16f))
                    val subject = subjectState
                    val subjectText = subject.value as String
                    val subjectModifier = x0_2.d(modifier, 1.0f)
                    // a0 opens a group that composer.p(false) closes. Inside it, a setter is built
                    // only when composer.P() returns the empty marker and is then stored with
                    // composer.l0, so later passes reuse the same StateSetterLambda.
                    composer.a0(-1120834562)
                    var subjectChange = composer.P()
                    if (subjectChange === empty) {
                        // Setter cases 12 to 16 are bound to different states: 12 to subject, 13
                        // to body, 14 to the third field, 15 to enabled and 16 to the device text.
                        subjectChange = StateSetterLambda(subject, 12)
                        composer.l0(subjectChange)
                    }
                    val onSubjectChange = subjectChange as U5.k_2
                    composer.p(false)
                    n1_2.a(subjectText, onSubjectChange, subjectModifier, false, false, null, MessageEditSingletons.subjectLabel, null, null, null, null, null, null, false,
                            null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536)
                    val smallGap = 8f
                    A.b_2.e(composer, x0_2.f(modifier, smallGap))
                    val body = bodyState
                    val bodyText = body.value as String
                    val bodyModifier = x0_2.d(modifier, 1.0f)
                    composer.a0(-1120828515)
                    var bodyChange = composer.P()
                    if (bodyChange === empty) {
                        bodyChange = StateSetterLambda(body, 13)
                        composer.l0(bodyChange)
                    }
                    val onBodyChange = bodyChange as U5.k_2
                    composer.p(false)
                    n1_2.a(bodyText, onBodyChange, bodyModifier, false, false, null, MessageEditSingletons.bodyLabel, null, null, null, null, null, null, false,
                            null, null, null, false, 0, 3, null, null, null, composer, 1573296, 805306368, 0, 7864248)
                    A.b_2.e(composer, x0_2.f(modifier, smallGap))
                    val thirdField = thirdFieldState
                    val thirdFieldText = thirdField.value as String
                    val thirdFieldModifier = x0_2.d(modifier, 1.0f)
                    composer.a0(-1120821855)
                    var thirdFieldChange = composer.P()
                    if (thirdFieldChange === empty) {
                        thirdFieldChange = StateSetterLambda(thirdField, 14)
                        composer.l0(thirdFieldChange)
                    }
                    val onThirdFieldChange = thirdFieldChange as U5.k_2
                    composer.p(false)
                    n1_2.a(thirdFieldText, onThirdFieldChange, thirdFieldModifier, false, false, null, MessageEditSingletons.thirdFieldLabel, null, null, null, null, null, null, false,
                            null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536)
                    val largeGap = 12f
                    A.b_2.e(composer, x0_2.f(modifier, largeGap))
                    val centerVertically = q0.c_2.A
                    val rowArrangement = A.m_2.a
                    // In the Active row, the label's modifier gets 1.0f through A.v0_2.a with the
                    // row scope, and the Boolean control for enabledState follows it.
                    val activeRowPolicy = s0_2.a(rowArrangement, centerVertically, composer, 48)
                    val activeRowHash = composer.T.hashCode()
                    val activeRowLocals = composer.l()
                    val activeRowModifier = q0.a_2.d(composer, modifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.F(setMeasurePolicy, composer, activeRowPolicy)
                    c0.r_2.F(setLocals, composer, activeRowLocals)
                    c0.r_2.w(composer, activeRowHash, setHash)
                    c0.r_2.B(composer, applyHash)
                    c0.r_2.F(setModifier, composer, activeRowModifier)
                    val rowScope = A.v0_2.a
                    A2_2.b("Active", A.v0_2.a(rowScope, modifier, 1.0f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 390, 0, 131064)
                    val enabled = enabledState
                    val isEnabled = enabled.value as Boolean
                    composer.a0(364447648)
                    var enabledChange = composer.P()
                    if (enabledChange === empty) {
                        enabledChange = StateSetterLambda(enabled, 15)
                        composer.l0(enabledChange)
                    }
                    val onEnabledChange = enabledChange as U5.k_2
                    composer.p(false)
                    v2_2.a(isEnabled, onEnabledChange, null, null, false, null, null, composer, 48)
                    // Closes the Active row that composer.e0() opened above.
                    composer.p(true)
                    A.b_2.e(composer, x0_2.f(modifier, largeGap))
                    A2_2.b("Audience", null, textColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 196998, 0, 131034)
                    val audienceRowModifier = x0_2.d(modifier, 1.0f)
                    // The audience row holds two child rows, one per audience choice, and each
                    // gets 1.0f through A.v0_2.a.
                    val audienceRowPolicy = s0_2.a(rowArrangement, q0.c_2.z, composer, 0)
                    val audienceRowHash = composer.T.hashCode()
                    val audienceRowLocals = composer.l()
                    val audienceRowContentModifier = q0.a_2.d(composer, audienceRowModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.F(setMeasurePolicy, composer, audienceRowPolicy)
                    c0.r_2.F(setLocals, composer, audienceRowLocals)
                    c0.r_2.w(composer, audienceRowHash, setHash)
                    c0.r_2.B(composer, applyHash)
                    c0.r_2.F(setModifier, composer, audienceRowContentModifier)
                    val allTrialModifier = A.v0_2.a(rowScope, modifier, 1.0f)
                    val allTrialPolicy = s0_2.a(rowArrangement, centerVertically, composer, 48)
                    val allTrialHash = composer.T.hashCode()
                    val allTrialLocals = composer.l()
                    val allTrialContentModifier = q0.a_2.d(composer, allTrialModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.F(setMeasurePolicy, composer, allTrialPolicy)
                    c0.r_2.F(setLocals, composer, allTrialLocals)
                    c0.r_2.w(composer, allTrialHash, setHash)
                    c0.r_2.B(composer, applyHash)
                    c0.r_2.F(setModifier, composer, allTrialContentModifier)
                    val audience = filter as W
                    // The selected flags are recomputed from audience.value on every pass, so only
                    // the choice equal to the stored string is marked, and any other string marks
                    // neither choice.
                    val allTrialSelected = (audience.value as String) == "ALL_TRIAL"
                    composer.a0(-1665765046)
                    var selectAllTrial = composer.P()
                    if (selectAllTrial === empty) {
                        // The choice actions are remembered like the setters and bound to audience
                        // with cases 12 and 13.
                        selectAllTrial = StateActionLambda(audience, 12)
                        composer.l0(selectAllTrial)
                    }
                    val onSelectAllTrial = selectAllTrial as U5.a_2
                    composer.p(false)
                    A1_2.a(allTrialSelected, onSelectAllTrial, null, false, null, null, composer, 48, 60)
                    A2_2.b("All Trial", null, textColor, T4.d_2.O(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 3462, 0, 131058)
                    composer.p(true)
                    val specificModifier = A.v0_2.a(rowScope, modifier, 1.0f)
                    val specificPolicy = s0_2.a(rowArrangement, centerVertically, composer, 48)
                    val specificHash = composer.T.hashCode()
                    val specificLocals = composer.l()
                    val specificContentModifier = q0.a_2.d(composer, specificModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.F(setMeasurePolicy, composer, specificPolicy)
                    c0.r_2.F(setLocals, composer, specificLocals)
                    c0.r_2.w(composer, specificHash, setHash)
                    c0.r_2.B(composer, applyHash)
                    c0.r_2.F(setModifier, composer, specificContentModifier)
                    val specificSelected = (audience.value as String) == "SPECIFIC_DEVICES"
                    composer.a0(-1665754479)
                    var selectSpecific = composer.P()
                    if (selectSpecific === empty) {
                        selectSpecific = StateActionLambda(audience, 13)
                        composer.l0(selectSpecific)
                    }
                    val onSelectSpecific = selectSpecific as U5.a_2
                    composer.p(false)
                    A1_2.a(specificSelected, onSelectSpecific, null, false, null, null, composer, 48, 60)
                    A2_2.b("Specific MACs", null, textColor, T4.d_2.O(12), null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3462, 0, 131058)
                    composer.p(true)
                    // Closes the outer audience row after both child rows.
                    composer.p(true)
                    // This group wraps the device field, so the composer.p(false) at its end runs
                    // whether or not the field is shown.
                    composer.a0(-1120778444)
                    // The device field appears only while audience.value is SPECIFIC_DEVICES, the
                    // same test used for specificSelected.
                    val showDevices = (audience.value as String) == "SPECIFIC_DEVICES"
                    val devicesText = devices as W
                    if (showDevices) {
                        A.b_2.e(composer, x0_2.f(modifier, smallGap))
                        val devicesValue = devicesText.value as String
                        val devicesModifier = x0_2.d(modifier, 1.0f)
                        composer.a0(-1120771895)
                        var devicesChange = composer.P()
                        if (devicesChange === empty) {
                            devicesChange = StateSetterLambda(devicesText, 16)
                            composer.l0(devicesChange)
                        }
                        val onDevicesChange = devicesChange as U5.k_2
                        composer.p(false)
                        n1_2.a(devicesValue, onDevicesChange, devicesModifier, false, false, null, MessageEditSingletons.devicesLabel, MessageEditSingletons.devicesPlaceholder, null, null, null, null, null,
                                false, null, null, null, false, 0, 0, null, null, null, composer, 14156208, 0, 0, 8388408)
                    }
                    composer.p(false)
                    A.b_2.e(composer, x0_2.f(modifier, 24f))
                    composer.a0(-1120759100)
                    val onSave = handler as U5.k_2
                    // The save action is rebuilt when the slot is empty and also whenever
                    // composer.f(onSave) or composer.h(remoteMessage) returns true; both calls
                    // always run because `or` does not short-circuit.
                    val changed = composer.f(onSave) or composer.h(remoteMessage)
                    var saveAction = composer.P()
                    if (changed || saveAction === empty) {
                        // It receives the state objects themselves rather than their current
                        // values.
                        saveAction = SaveMessageAction(onSave, remoteMessage, devicesText, subject, body, thirdField, enabled, audience)
                        composer.l0(saveAction)
                    }
                    val onSaveClick = saveAction as U5.a_2
                    composer.p(false)
                    val buttonModifier = x0_2.d(modifier, 1.0f)
                    // The button click runs the remembered SaveMessageAction, and its content is
                    // MessageEditSingletons.saveButtonContent.
                    C1_2.b(onSaveClick, buttonModifier, false, null, Z.y_2.a(x0.r_2.j, x0.r_2.b, composer, 12), null, null, null, null,
                            MessageEditSingletons.saveButtonContent, composer, 805306416, 492)
                    composer.p(true)
                }
                return unit
            }
            1 -> {
                val composer = o as c0.q_2
                // Uses the same skip check as mode 0.
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The surface gets its shape from H.e_2.b(20f), a fixed background color, and
                    // a modifier built from x0_2.d(modifier, 1.0f) and 16f; its content is a mode
                    // 0 instance made from this instance's fields.
                    val shape = H.e_2.b(20f)
                    val background = x0.y_2.d(4280166715L)
                    val surfaceModifier = A.b_2.q(x0_2.d(modifier, 1.0f), 16f)
                    val remoteMessage = target as RemoteMessage
                    val audience = filter as W
                    val devicesText = devices as W
                    val onSave = handler as U5.k_2
                    // The nested instance receives the same state objects, so edits made in the
                    // form land in the states held here.
                    s2_2.a(surfaceModifier, shape, background, 0L, 0.0f, 0.0f, null,
                            k0.j_2.c(-505826948, MessageEditLambda(remoteMessage, onSave, subjectState, bodyState, thirdFieldState, enabledState, audience, devicesText, 0), composer), composer, 12583302,
                            120)
                }
                return unit
            }
            else -> {
                val composer = o as c0.q_2
                // Uses the same skip check as mode 0.
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The dialog is emitted only while dialogVisible.value is true, and the
                    // composer.p(false) after it closes this group either way.
                    composer.a0(-2063534829)
                    val dialogVisible = subjectState
                    val showDialog = dialogVisible.value as Boolean
                    val contentState = bodyState
                    if (showDialog) {
                        val containerColor = x0.y_2.d(4279900718L)
                        val textColor = x0.r_2.e
                        composer.a0(-2063533198)
                        var dismiss = composer.P()
                        if (dismiss === empty) {
                            // The dismiss action is bound to dialogVisible with case 16 and is
                            // remembered once, like the setters.
                            dismiss = StateActionLambda(dialogVisible, 16)
                            composer.l0(dismiss)
                        }
                        val onDismissRequest = dismiss as U5.a_2
                        composer.p(false)
                        val dialogInput = thirdFieldState
                        val onDialogConfirm = target as U5.a_2
                        val dialogContext = handler as Context
                        // The confirm content is a DialogContentLambda built from the context,
                        // content state, dialog input, visibility state and the confirm callback
                        // held in message.
                        val confirmButton = k0.j_2.c(-445974502, DialogContentLambda(0, dialogContext, contentState, dialogInput, dialogVisible, onDialogConfirm), composer)
                        val dialogTitle = DialogSingletons.titleContent
                        // The dialog body is a StateContentLambda over the dialog input with case
                        // 3, and the title is DialogSingletons.titleContent.
                        C1_2.a(onDismissRequest, confirmButton, null, null, null, dialogTitle, k0.j_2.c(-482654859, StateContentLambda(dialogInput, 3), composer), null, containerColor,
                                0L, textColor, 0L, 0.0f, null, composer, 102432822, 6, 15004)
                    }
                    composer.p(false)
                    // The admin screen is emitted on every pass after the dialog check, with
                    // AdminContentLambda using case 1.
                    val screenModifier = u.y_2.f(x0_2.c, x0.r_2.b, x0.y_2.b)
                    val itemList = filter as v0.w_2
                    val context = handler as Context
                    val selection = devices as Y0_2<*>
                    A.b_2.a(screenModifier, null, false, k0.j_2.c(524786717, AdminContentLambda(contentState, dialogVisible, itemList, context, selection, enabledState, 1), composer), composer,
                            3078, 6)
                }
                return unit
            }
        }
    }
}
