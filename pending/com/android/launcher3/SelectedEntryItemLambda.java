/*
 * Draws one selectable row for a map entry. The row holds a control whose checked state is whether
 * the entry's key is in selectedKeys, followed by a text showing the entry's value. A single
 * EntryToggleAction is built from that membership, the set and the entry. It backs both the row's
 * click action and the control's change action. Each action is cached in the composer and rebuilt
 * only when the composer reports a change or finds nothing stored.
 */
package com.android.launcher3;

import java.util.Map;

/**
 * The 3 passed to super matches the three arguments da7UJYuKKC8VixnKPL receives; both fields are
 * set once here and read on every call.
 */
public final class SelectedEntryItemLambda extends GwSBHeP8NYx557fYKxWtN implements f0Ll6XrfkP9 {
    public final Map.Entry<String, String> entry;
    public final nEfYg4kJlLilBv<String> selectedKeys;

    public SelectedEntryItemLambda(nEfYg4kJlLilBv<String> selectedKeys, Map.Entry<String, String> entry) {
        super(3);
        this.selectedKeys = selectedKeys;
        this.entry = entry;
    }

    @Override
    public final Object da7UJYuKKC8VixnKPL(Object obj, Object obj2, Object obj3) {
        ucm03WMezvf itemScope = (ucm03WMezvf) obj;
        lkiwKGmzBfrF445m4dqmkL composer = (lkiwKGmzBfrF445m4dqmkL) obj2;
        int intValue = ((Number) obj3).intValue();
        // The body is bypassed only when the flags masked with 81 equal exactly 16 and
        // TTRyHJT6mgFDlNRCl0d() returns true; then just vII5cSu9411ETC() runs. For example, 16 &
        // 81 is 16, so the row may be skipped, while 17 & 81 is 17, so it is always drawn.
        if ((intValue & 81) == 16 && composer.TTRyHJT6mgFDlNRCl0d()) {
            composer.vII5cSu9411ETC();
        } else {
            fyFidf15UPhcteNF0M1TflYAA$ce6pgcD4MT defaultValue = fyFidf15UPhcteNF0M1TflYAA.K1gWKtORjJlXJGxBk;
            Map.Entry<String, String> entry = this.entry;
            Object key = entry.getKey();
            nEfYg4kJlLilBv<String> selectedKeys = this.selectedKeys;
            // Membership is read once and used both to build the toggle action and as the
            // control's first argument, so both agree within one pass.
            boolean contains = selectedKeys.contains(key);
            EntryToggleAction toggleAction = new EntryToggleAction(contains, selectedKeys, entry);
            SI3R5PlQQji7TBYcVAB.ce6pgcD4MT alignment = O5x59msbKVQOV8aFZiX2pCvb.VUqUg8Te8EAnv2ZAjV.bJEzTVCmDSTco3UXDqV;
            YwOQdC1NDQ6TtR.VUqUg8Te8EAnv2ZAjV modifierBase = YwOQdC1NDQ6TtR.VUqUg8Te8EAnv2ZAjV.bJEzTVCmDSTco3UXDqV;
            YwOQdC1NDQ6TtR r = qJmEDhNNuNat7VB.Qp5TNClF5a56XBwT9Ixwo(modifierBase);
            composer.ZOu6vCorKv64KeCyPIsFG8uqkPJ(1157296644);
            // The click action is reused between passes: a new EntryClickAction is made and stored
            // only when the composer reports toggleAction changed or the stored slot still holds
            // emptyMarker.
            boolean clickChanged = composer.NMgbEcOaDJlkxFYNY1sHLJKjf(toggleAction);
            Object clickAction = composer.p2ywxokfdAjBe8ebejm93WIkcs();
            lkiwKGmzBfrF445m4dqmkL$VUqUg8Te8EAnv2ZAjV$VUqUg8Te8EAnv2ZAjV emptyMarker = lkiwKGmzBfrF445m4dqmkL.VUqUg8Te8EAnv2ZAjV.K1gWKtORjJlXJGxBk;
            if (clickChanged || clickAction == emptyMarker) {
                clickAction = new EntryClickAction(toggleAction);
                composer.SmNSGysXdlqEwlB6cmSwZ2J(clickAction);
            }
            composer.SFpgHrxkD9lkl8ut7rH5fgVEz6Jo();
            YwOQdC1NDQ6TtR rowModifier = tcdfU20sorTWd5.Qp5TNClF5a56XBwT9Ixwo(r, false,
                    (TIPOkHPx4jRNo1TIjjsHXc6gk) clickAction, 7);
            composer.ZOu6vCorKv64KeCyPIsFG8uqkPJ(693286680);
            grV8aOCVFKa4RFz1msWuPaB b = I5qfs2nfkI5Yn2hV.K1gWKtORjJlXJGxBk(r72gLhFjZu3tL.K1gWKtORjJlXJGxBk,
                    alignment, composer);
            composer.ZOu6vCorKv64KeCyPIsFG8uqkPJ(-1323940314);
            cZCS9Am9Lrn9RJ7 densityValue = (cZCS9Am9Lrn9RJ7) composer.fNmbHlFaDHdC(PWOidnAvJM3ejHUYcM2OtOu1a.GSALSUhjc2jzuuGTly);
            zebs7r1IuPHjE0NydGnOsLNb directionValue = (zebs7r1IuPHjE0NydGnOsLNb) composer.fNmbHlFaDHdC(PWOidnAvJM3ejHUYcM2OtOu1a.bJEzTVCmDSTco3UXDqV);
            q9lfWgjX7rxfwv0WUjudbt configValue = (q9lfWgjX7rxfwv0WUjudbt) composer.fNmbHlFaDHdC(PWOidnAvJM3ejHUYcM2OtOu1a.fNmbHlFaDHdC);
            W6tL3GtbREShaXW$VUqUg8Te8EAnv2ZAjV nodeFactory = VIlhggnzoKLibfv1Oo3bQE.VUqUg8Te8EAnv2ZAjV.kOt6Xg7VPcbFP5AbPo27g9HMW;
            cNEJSu6vQH rowContent = qQFbEJEQn8DBACFtPtnD3INzDe.GgYpW6RQzBD(rowModifier);
            // The node below is emitted only when bJEzTVCmDSTco3UXDqV() returns an APelOcNqyOG;
            // otherwise BHQMBtRsaWa86yaHZ3Py is called and the method exits by throwing, since
            // throw null raises a NullPointerException.
            if (!(composer.bJEzTVCmDSTco3UXDqV() instanceof APelOcNqyOG)) {
                BHQMBtRsaWa86yaHZ3Py.Za46AtqoxUFMI2UGpcVJIzxW1X3l();
                throw null;
            }
            composer.st8DolmHjPhcug7fgotmC();
            // When WHFlKjLIKEZJ4YyPgVPN4XnFoS0m() is true a new node is created through
            // nodeFactory; otherwise zw3zixiql7C() is called instead.
            if (composer.WHFlKjLIKEZJ4YyPgVPN4XnFoS0m()) {
                composer.j9N8qbyL1ohcKrawZq(nodeFactory);
            } else {
                composer.zw3zixiql7C();
            }
            composer.bBFM8HUNG9cpV();
            // b, densityValue and directionValue, read from the composer above, are each written
            // to the node under a separate VUqUg8Te8EAnv2ZAjV key.
            qQFbEJEQn8DBACFtPtnD3INzDe.j4rbKkFCGJZ1VHO0GlQLSgxLxiTiB(composer, b,
                    VIlhggnzoKLibfv1Oo3bQE.VUqUg8Te8EAnv2ZAjV.GSALSUhjc2jzuuGTly);
            qQFbEJEQn8DBACFtPtnD3INzDe.j4rbKkFCGJZ1VHO0GlQLSgxLxiTiB(composer, densityValue,
                    VIlhggnzoKLibfv1Oo3bQE.VUqUg8Te8EAnv2ZAjV.Qp5TNClF5a56XBwT9Ixwo);
            qQFbEJEQn8DBACFtPtnD3INzDe.j4rbKkFCGJZ1VHO0GlQLSgxLxiTiB(composer, directionValue,
                    VIlhggnzoKLibfv1Oo3bQE.VUqUg8Te8EAnv2ZAjV.pxm9EGsVnzsFCm7Kv95kliI);
            HrS3MUR1yUV29n4mzkeZca.Zz12VfonBuIJZIjzXUtB0(0, rowContent,
                    R9c6FOd9XIm4y5qMctw0I3LgHZNeh.kOt6Xg7VPcbFP5AbPo27g9HMW(composer, configValue,
                    VIlhggnzoKLibfv1Oo3bQE.VUqUg8Te8EAnv2ZAjV.WHFlKjLIKEZJ4YyPgVPN4XnFoS0m, composer), composer, 2058660585,
                    -678309503);
            composer.ZOu6vCorKv64KeCyPIsFG8uqkPJ(1157296644);
            // This uses the same caching as the click action, also keyed on toggleAction, so a
            // changed toggle action replaces both stored actions in the same pass.
            boolean checkedChanged = composer.NMgbEcOaDJlkxFYNY1sHLJKjf(toggleAction);
            Object checkedAction = composer.p2ywxokfdAjBe8ebejm93WIkcs();
            if (checkedChanged || checkedAction == emptyMarker) {
                checkedAction = new EntryCheckedChangeAction(toggleAction);
                composer.SmNSGysXdlqEwlB6cmSwZ2J(checkedAction);
            }
            composer.SFpgHrxkD9lkl8ut7rH5fgVEz6Jo();
            f62oijebH0n7.K1gWKtORjJlXJGxBk(contains, (pFnxGVoH5wr) checkedAction, null, false, null, null, composer, 0, 60);
            String value = entry.getValue();
            gUcQRpjPChfNoa2 textStyle = ((LV1eGPVI4qyKAy3) composer.fNmbHlFaDHdC(VHfQYczHdv3tmB5aKeMpbqCTY3.K1gWKtORjJlXJGxBk)).bJEzTVCmDSTco3UXDqV;
            gUcQRpjPChfNoa2 styleDefault = gUcQRpjPChfNoa2.Qp5TNClF5a56XBwT9Ixwo;
            // The 12 offset applies only to the text, which starts from modifierBase and not from
            // rowModifier.
            YwOQdC1NDQ6TtR paddedModifier = rv6YDU2Pt5.PNZClZyV07D1gCnOlzjo5svpZfRO(modifierBase, 12, 0.0f, 0.0f, 0.0f, 14);
            cdVVzYqyN3pJzPnv5GcgFqq.kOt6Xg7VPcbFP5AbPo27g9HMW(value, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, textStyle, composer, 48, 0, 32764);
            CoCzIg5OOHUFT6PXJR.WHFlKjLIKEZJ4YyPgVPN4XnFoS0m(composer);
        }
        // Both the drawn and the skipped path return this same value.
        return m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;
    }
}
