package app.ui.admin;

import A.c0_2;
import A.g0_2;
import A.o0_2;
import A.s0_2;
import A.x0_2;

import C.ToggleAction;

import I.MutableStateSetter;

import Z.A1_2;
import Z.A2_2;
import Z.C1_2;
import Z.g1_2;
import Z.n1_2;
import Z.s2_2;
import Z.v2_2;
import Z.w2_2;

import c0.jvm.W;

import com.altaro.app.tv.ui.admin.DevicePlaylist;

/**
 * Body of the device settings editor. Its fields only read and write the state holders handed to
 * the constructor, and the save button's action receives every holder together with playlists and
 * onSave.
 */
public final class DeviceSettingsScreen implements U5.Function2 {
    // 0 renders the settings form, any other value wraps it in a full-screen surface
    public final int variant;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap playlists;
    public final U5.u_2 onSave;
    public final kotlin.jvm.functions.Function0 onBack;
    public final W identityText;
    public final W secondIdentityText;
    public final W thirdIdentityText;
    public final W authorized;
    public final W authorizationText;
    public final W authorizationNoteText;
    public final W subscription;
    public final W activationText;

    public DeviceSettingsScreen(androidx.compose.runtime.snapshots.SnapshotStateMap playlists, U5.u_2 onSave, kotlin.jvm.functions.Function0 onBack, W identityText, W secondIdentityText,
            W thirdIdentityText, W authorized, W authorizationText, W authorizationNoteText, W subscription,
            W activationText, int variant) {
        this.variant = variant;
        this.playlists = playlists;
        this.onSave = onSave;
        this.onBack = onBack;
        this.identityText = identityText;
        this.secondIdentityText = secondIdentityText;
        this.thirdIdentityText = thirdIdentityText;
        this.authorized = authorized;
        this.authorizationText = authorizationText;
        this.authorizationNoteText = authorizationNoteText;
        this.subscription = subscription;
        this.activationText = activationText;
    }

    /**
     * obj is the composer and obj2 an int whose low two bits gate the body. Both branches return
     * F5.r_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        var unit = F5.r_2.a;
        switch (variant) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) obj;
                    // The form is left out and composer.V() called instead only when the low two
                    // bits equal 2 and composer.E() is true. Any other flag value emits the full
                    // column.
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                        var companion = q0.m_2.a;
                        var fillMaxSize = x0_2.c;
                        // largeSpacing is both the outer padding of the column and the gap after
                        // the header and after the third identity field.
                        float largeSpacing = 20;
                        var screenModifier = u.y_2.t(A.b_2.q(fillMaxSize, largeSpacing), u.y_2.q(composer));
                        var columnPolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        var localMap = composer.l();
                        var columnModifier = q0.a_2.d(composer, screenModifier);
                        Q0.g_2.g.getClass();
                        var nodeFactory = Q0.f_2.b;
                        // Every layout node follows the same order: e0, then k(nodeFactory) when
                        // composer.S is set or o0 otherwise, then the measure policy, local map,
                        // key hash, attach and modifier setters. The node stays open until a
                        // matching composer.p(true).
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        var measurePolicySetter = Q0.f_2.e;
                        c0.r_2.F(measurePolicySetter, composer, columnPolicy);
                        var localMapSetter = Q0.f_2.d;
                        c0.r_2.F(localMapSetter, composer, localMap);
                        Integer numValueOf = hashCode;
                        var keyHashSetter = Q0.f_2.f;
                        c0.r_2.w(composer, numValueOf, keyHashSetter);
                        var attachSetter = Q0.f_2.g;
                        c0.r_2.B(composer, attachSetter);
                        var modifierSetter = Q0.f_2.c;
                        c0.r_2.F(modifierSetter, composer, columnModifier);
                        var centerVertically = q0.c_2.A;
                        var startArrangement = A.m_2.a;
                        var headerPolicy = s0_2.a(startArrangement, centerVertically, composer, 48);
                        int hashCode2 = Long.hashCode(composer.T);
                        var localMap2 = composer.l();
                        var headerModifier = q0.a_2.d(composer, companion);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(measurePolicySetter, composer, headerPolicy);
                        c0.r_2.F(localMapSetter, composer, localMap2);
                        j5.m_2.s(hashCode2, composer, keyHashSetter, composer, attachSetter);
                        c0.r_2.F(modifierSetter, composer, headerModifier);
                        var backIcon = ItemMenuHandler.p;
                        C1_2.f(onBack, null, false, null, null, backIcon, composer, 196608, 30);
                        A.b_2.e(composer, x0_2.o(companion, 8));
                        long textColor = x0.r_2.e;
                        long titleSize = T4.d_2.O(20);
                        var titleWeight = f1.k_2.w;
                        A2_2.b("Edit Device Identity", null, textColor, titleSize, null, titleWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                        // Closes the header row only; the outer column stays open until the last
                        // p(true) before the return.
                        composer.p(true);
                        A.b_2.e(composer, x0_2.f(companion, largeSpacing));
                        W identityText = this.identityText;
                        String strT = (String) identityText.getValue();
                        var modifierD = x0_2.d(companion, 1.0F);
                        float mediumSpacing = 12;
                        var shape = H.e_2.b(mediumSpacing);
                        g1_2 fieldDefaults = g1_2.a;
                        long accentColor = x0.r_2.j;
                        var colors = g1_2.c(accentColor, textColor, 0L, 0L, 0L, 0L, 0L, accentColor, 0L, composer,
                                2139095036);
                        // Each a0 key opened here is closed by the p(false) right after the cached
                        // handler is read. The pair must stay balanced when a field is added or
                        // removed.
                        composer.a0(-1894530967);
                        Object rememberedValue = composer.P();
                        var empty = c0.l_2.a;
                        // A new setter is built only when composer.P() yields the c0.l_2.a marker.
                        // Otherwise the object P returned is cast and used as is, so the handler
                        // keeps the holder it was first built with.
                        if (rememberedValue == empty) {
                            rememberedValue = new MutableStateSetter(identityText, 5);
                            composer.l0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) rememberedValue;
                        composer.p(false);
                        n1_2.a(strT, onValueChange, modifierD, false, false, null, ItemMenuHandler.q, null, null, null, null,
                                null, null, false, null, null, null, false, 0, 0, null, shape, colors, composer, 1573296,
                                0, 0, 2097080);
                        A.b_2.e(composer, x0_2.f(companion, mediumSpacing));
                        W secondIdentityText = this.secondIdentityText;
                        String strT2 = (String) secondIdentityText.getValue();
                        var modifierD2 = x0_2.d(companion, 1.0F);
                        var shape2 = H.e_2.b(mediumSpacing);
                        var colors2 = g1_2.c(accentColor, textColor, 0L, 0L, 0L, 0L, 0L, accentColor, 0L, composer,
                                2139095036);
                        composer.a0(-1894514459);
                        Object rememberedValue2 = composer.P();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new MutableStateSetter(secondIdentityText, 6);
                            composer.l0(rememberedValue2);
                        }
                        kotlin.jvm.functions.Function1 onValueChange2 = (kotlin.jvm.functions.Function1) rememberedValue2;
                        composer.p(false);
                        n1_2.a(strT2, onValueChange2, modifierD2, false, false, null, ItemMenuHandler.r, null, null, null,
                                null, null, null, false, null, null, null, false, 0, 0, null, shape2, colors2, composer,
                                1573296, 0, 0, 2097080);
                        A.b_2.e(composer, x0_2.f(companion, mediumSpacing));
                        W thirdIdentityText = this.thirdIdentityText;
                        String strT3 = (String) thirdIdentityText.getValue();
                        var modifierD3 = x0_2.d(companion, 1.0F);
                        var shape3 = H.e_2.b(mediumSpacing);
                        var colors3 = g1_2.c(textColor, textColor, 0L, 0L, 0L, 0L, 0L, accentColor, 0L, composer,
                                2139095036);
                        composer.a0(-1894497750);
                        Object rememberedValue3 = composer.P();
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new MutableStateSetter(thirdIdentityText, 7);
                            composer.l0(rememberedValue3);
                        }
                        kotlin.jvm.functions.Function1 onValueChange3 = (kotlin.jvm.functions.Function1) rememberedValue3;
                        composer.p(false);
                        n1_2.a(strT3, onValueChange3, modifierD3, false, false, null, ItemMenuHandler.s, null, null, null,
                                null, null, null, false, null, null, null, false, 0, 0, null, shape3, colors3, composer,
                                1573296, 0, 0, 2097080);
                        A.b_2.e(composer, x0_2.f(companion, largeSpacing));
                        var statusModifier = A.b_2.q(u.y_2.f(companion, x0.r_2.c(0.05F, textColor),
                                H.e_2.b(mediumSpacing)), 15);
                        var statusPolicy = s0_2.a(startArrangement, centerVertically, composer, 48);
                        int hashCode3 = Long.hashCode(composer.T);
                        var localMap3 = composer.l();
                        var statusRowModifier = q0.a_2.d(composer, statusModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(measurePolicySetter, composer, statusPolicy);
                        c0.r_2.F(localMapSetter, composer, localMap3);
                        j5.m_2.s(hashCode3, composer, keyHashSetter, composer, attachSetter);
                        c0.r_2.F(modifierSetter, composer, statusRowModifier);
                        var labelWeight = f1.k_2.v;
                        // A weight passed here must be greater than zero. With the literal 1.0F
                        // the check never fires.
                        if (!(1.0F > 0.0)) {
                            B.a_2.a("invalid weight; must be greater than zero");
                        }
                        A2_2.b("Authorization Status", new c0_2(V.c_2.b0(1.0F, Float.MAX_VALUE), true), textColor, 0L,
                                null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998,
                                0, 131032);
                        W authorized = this.authorized;
                        boolean zBooleanValue = (Boolean) authorized.getValue();
                        composer.a0(225901003);
                        Object rememberedValue4 = composer.P();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = new MutableStateSetter(authorized, 8);
                            composer.l0(rememberedValue4);
                        }
                        kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) rememberedValue4;
                        composer.p(false);
                        v2_2.a(zBooleanValue, onCheckedChange, null, null, false, null, null, composer, 48);
                        // Closes the status row holding the label and the switch.
                        composer.p(true);
                        float sectionSpacing = 16;
                        A.b_2.e(composer, x0_2.f(companion, sectionSpacing));
                        W authorizationText = this.authorizationText;
                        String strT4 = (String) authorizationText.getValue();
                        var modifierD4 = x0_2.d(companion, 1.0F);
                        var shape4 = H.e_2.b(mediumSpacing);
                        var colors4 = g1_2.c(textColor, textColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147483644);
                        composer.a0(-1894462812);
                        Object rememberedValue5 = composer.P();
                        if (rememberedValue5 == empty) {
                            rememberedValue5 = new MutableStateSetter(authorizationText, 9);
                            composer.l0(rememberedValue5);
                        }
                        kotlin.jvm.functions.Function1 onValueChange4 = (kotlin.jvm.functions.Function1) rememberedValue5;
                        composer.p(false);
                        n1_2.a(strT4, onValueChange4, modifierD4, false, false, null, ItemMenuHandler.t, null, null, null,
                                null, null, null, false, null, null, null, false, 0, 0, null, shape4, colors4, composer,
                                1573296, 0, 0, 2097080);
                        A.b_2.e(composer, x0_2.f(companion, mediumSpacing));
                        W authorizationNoteText = this.authorizationNoteText;
                        String strT5 = (String) authorizationNoteText.getValue();
                        var modifierD5 = x0_2.d(companion, 1.0F);
                        var shape5 = H.e_2.b(mediumSpacing);
                        long highlightColor = x0.r_2.i;
                        var colors5 = g1_2.c(highlightColor, textColor, 0L, 0L, 0L, 0L, 0L, highlightColor, 0L, composer,
                                2139095036);
                        composer.a0(-1894446678);
                        Object rememberedValue6 = composer.P();
                        if (rememberedValue6 == empty) {
                            rememberedValue6 = new MutableStateSetter(authorizationNoteText, 10);
                            composer.l0(rememberedValue6);
                        }
                        kotlin.jvm.functions.Function1 onValueChange5 = (kotlin.jvm.functions.Function1) rememberedValue6;
                        composer.p(false);
                        n1_2.a(strT5, onValueChange5, modifierD5, false, false, null, ItemMenuHandler.u, null, null, null,
                                null, null, null, false, null, null, null, false, 0, 0, null, shape5, colors5, composer,
                                1573296, 0, 0, 2097080);
                        A.b_2.e(composer, x0_2.f(companion, sectionSpacing));
                        A2_2.b("Activation Type", null, textColor, 0L, null, labelWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 196998, 0, 131034);
                        var modifierD6 = x0_2.d(companion, 1.0F);
                        // Holds the trial and subscription options side by side. It is closed by
                        // the second of the two p(true) calls after the subscription label.
                        var activationPolicy = s0_2.a(A.m_2.h(sectionSpacing), q0.c_2.z, composer, 6);
                        int hashCode4 = Long.hashCode(composer.T);
                        var localMap4 = composer.l();
                        var activationModifier = q0.a_2.d(composer, modifierD6);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(measurePolicySetter, composer, activationPolicy);
                        c0.r_2.F(localMapSetter, composer, localMap4);
                        j5.m_2.s(hashCode4, composer, keyHashSetter, composer, attachSetter);
                        c0.r_2.F(modifierSetter, composer, activationModifier);
                        var trialPolicy = s0_2.a(startArrangement, centerVertically, composer, 48);
                        int hashCode5 = Long.hashCode(composer.T);
                        var localMap5 = composer.l();
                        var trialModifier = q0.a_2.d(composer, companion);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(measurePolicySetter, composer, trialPolicy);
                        c0.r_2.F(localMapSetter, composer, localMap5);
                        j5.m_2.s(hashCode5, composer, keyHashSetter, composer, attachSetter);
                        c0.r_2.F(modifierSetter, composer, trialModifier);
                        W subscription = this.subscription;
                        // Trial and subscription share the one subscription flag. Trial shows as
                        // selected when the flag is false and subscription when it is true, so
                        // exactly one of the two is selected at any time.
                        boolean zBooleanValue2 = !(Boolean) subscription.getValue();
                        composer.a0(-1297628337);
                        Object rememberedValue7 = composer.P();
                        if (rememberedValue7 == empty) {
                            rememberedValue7 = new ToggleAction(subscription, 10);
                            composer.l0(rememberedValue7);
                        }
                        kotlin.jvm.functions.Function0 onTrialClick = (kotlin.jvm.functions.Function0) rememberedValue7;
                        composer.p(false);
                        A1_2.a(zBooleanValue2, onTrialClick, null, false, C1_2.l(highlightColor, textColor, composer), null,
                                composer, 48, 44);
                        A2_2.b("TRIAL", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 390, 0, 131066);
                        // Closes the trial row only; the enclosing activation row stays open.
                        composer.p(true);
                        var subscriptionPolicy = s0_2.a(startArrangement, centerVertically, composer, 48);
                        int hashCode6 = Long.hashCode(composer.T);
                        var localMap6 = composer.l();
                        var subscriptionModifier = q0.a_2.d(composer, companion);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(measurePolicySetter, composer, subscriptionPolicy);
                        c0.r_2.F(localMapSetter, composer, localMap6);
                        j5.m_2.s(hashCode6, composer, keyHashSetter, composer, attachSetter);
                        c0.r_2.F(modifierSetter, composer, subscriptionModifier);
                        boolean zBooleanValue3 = (Boolean) subscription.getValue();
                        composer.a0(-1297613490);
                        Object rememberedValue8 = composer.P();
                        if (rememberedValue8 == empty) {
                            rememberedValue8 = new ToggleAction(subscription, 11);
                            composer.l0(rememberedValue8);
                        }
                        kotlin.jvm.functions.Function0 onSubscriptionClick = (kotlin.jvm.functions.Function0) rememberedValue8;
                        composer.p(false);
                        A1_2.a(zBooleanValue3, onSubscriptionClick, null, false, C1_2.l(accentColor, textColor, composer),
                                null, composer, 48, 44);
                        A2_2.b("SUBSCRIPTION", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 390, 0, 131066);
                        // Two closes in a row: the first ends the subscription row, the second the
                        // activation row opened before the trial option.
                        composer.p(true);
                        composer.p(true);
                        A.b_2.e(composer, x0_2.f(companion, sectionSpacing));
                        W activationText = this.activationText;
                        String strT6 = (String) activationText.getValue();
                        var modifierD7 = x0_2.d(companion, 1.0F);
                        var shape6 = H.e_2.b(mediumSpacing);
                        var colors6 = g1_2.c(accentColor, textColor, 0L, 0L, 0L, 0L, 0L, accentColor, 0L, composer,
                                2139095036);
                        composer.a0(-1894388528);
                        Object rememberedValue9 = composer.P();
                        if (rememberedValue9 == empty) {
                            rememberedValue9 = new MutableStateSetter(activationText, 11);
                            composer.l0(rememberedValue9);
                        }
                        kotlin.jvm.functions.Function1 onValueChange6 = (kotlin.jvm.functions.Function1) rememberedValue9;
                        composer.p(false);
                        n1_2.a(strT6, onValueChange6, modifierD7, false, false, null, ItemMenuHandler.v, null, null, null,
                                null, null, null, false, null, null, null, false, 0, 0, null, shape6, colors6, composer,
                                1573296, 0, 0, 2097080);
                        A.b_2.e(composer, x0_2.f(companion, 24));
                        A2_2.b("Playlist Channels", null, textColor, T4.d_2.O(18), null, titleWeight, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                        C1_2.e(A.b_2.s(companion, 0.0F, mediumSpacing, 1), 0.0F, x0.r_2.c(0.1F, textColor), composer,
                                390, 2);
                        composer.a0(-1894366418);
                        // Slots run from 1 through 6, and the loop stops once position reaches 7.
                        // Changing the bound also changes which playlist entries the form shows
                        // and hands to the save action.
                        int position = 1;
                        // Declared outside the loop because the save action further down also
                        // takes it.
                        androidx.compose.runtime.snapshots.SnapshotStateMap playlists;
                        while (true) {
                            playlists = this.playlists;
                            if (position >= 7) {
                                break;
                            }
                            String key = j5.m_2.k(position, "playlist_");
                            DevicePlaylist devicePlaylist = (DevicePlaylist) playlists.get(key);
                            // A slot with no stored entry is shown with a fresh DevicePlaylist
                            // built from "Server " and the position, so a missing key still
                            // renders a row.
                            if (devicePlaylist == null) {
                                devicePlaylist = new DevicePlaylist(false, j5.m_2.k(position, "Server "), "xtream", "",
                                        "", "", "");
                            }
                            composer.a0(-1894359730);
                            boolean keyChanged = composer.f(key);
                            Object rememberedUpdate = composer.P();
                            // The handler is rebuilt when composer.f(key) returns true as well as
                            // when nothing is cached, so each slot's handler always carries that
                            // slot's key.
                            if (keyChanged || rememberedUpdate == empty) {
                                rememberedUpdate = new g0_2(21, playlists, key);
                                composer.l0(rememberedUpdate);
                            }
                            kotlin.jvm.functions.Function1 onPlaylistChange = (kotlin.jvm.functions.Function1) rememberedUpdate;
                            composer.p(false);
                            V.e_2.s(position, devicePlaylist, onPlaylistChange, composer, 0);
                            A.b_2.e(composer, x0_2.f(companion, mediumSpacing));
                            position++;
                        }
                        composer.p(false);
                        A.b_2.e(composer, x0_2.f(companion, 30));
                        // Full width and 65 high, with 30 above and 40 below the button.
                        var saveModifier = x0_2.f(x0_2.d(companion, 1.0F), 65);
                        var contentPadding = Z.y_2.a;
                        var saveColors = Z.y_2.a(x0.y_2.d(4280468830L), 0L, composer, 14);
                        var saveShape = H.e_2.b(sectionSpacing);
                        composer.a0(-1894353288);
                        U5.u_2 onSave = this.onSave;
                        // Rebuilt when composer.f(onSave) returns true as well as when nothing is
                        // cached, so a replaced onSave reaches the save button instead of an
                        // earlier cached handler.
                        boolean saveChanged = composer.f(onSave);
                        Object rememberedSave = composer.P();
                        if (saveChanged || rememberedSave == empty) {
                            // The constructor takes thirdIdentityText before secondIdentityText.
                            // Keep this argument order when changing the call, or the two fields
                            // are handed over swapped.
                            rememberedSave = new VodSettingsAction(onSave, playlists, identityText, thirdIdentityText,
                                    secondIdentityText, authorized, authorizationNoteText, activationText,
                                    authorizationText, subscription);
                            composer.l0(rememberedSave);
                        }
                        kotlin.jvm.functions.Function0 onSaveClick = (kotlin.jvm.functions.Function0) rememberedSave;
                        composer.p(false);
                        C1_2.b(onSaveClick, saveModifier, false, saveShape, saveColors, null, null, null, null,
                                ItemMenuHandler.w, composer, 805306416, 484);
                        A.b_2.e(composer, x0_2.f(companion, 40));
                        // Closes the outer column opened at the start of the form; every node
                        // opened inside it has been closed by now.
                        composer.p(true);
                        return unit;
                    }
                    composer.V();
                    return unit;
                }
            // Wraps the form in a full-size surface with square corners and a fixed background.
            // The inner screen must be built with variant 0, because any other value would render
            // this wrapper again inside itself.
            default:
                {
                    c0.q_2 composer = (c0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        var fillMaxSize = x0_2.c;
                        var shape = H.e_2.b(0);
                        long background = x0.y_2.d(4279179050L);
                        W subscription = this.subscription;
                        W activationText = this.activationText;
                        s2_2.a(fillMaxSize, shape, background, 0L, 0.0F, 0.0F, null,
                                k0.j_2.c(-357263770,
                                new DeviceSettingsScreen(this.playlists, onSave, onBack, this.identityText,
                                        this.secondIdentityText, this.thirdIdentityText, this.authorized,
                                        authorizationText, authorizationNoteText, subscription, activationText, 0),
                                composer), composer,
                                12583302, 120);
                    }
                    return unit;
                }
        }
    }
}
