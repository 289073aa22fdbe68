/*
 * Two-argument function object that, given a composer and an integer, either emits an editable
 * field built from label and content or a plain display of tag, depending on the editing flag. All
 * five fields are final and set in the constructor, so each instance always takes the same branch.
 * The editing branch reads several values from the composer, keeps one remembered requester, and
 * builds the style, options, actions, brush and decoration for a single call. When the bit test
 * and the composer check allow it, the body is skipped instead.
 */
package com.android.launcher3;

public final class ComposableContentLambda extends GwSBHeP8NYx557fYKxWtN
        implements tJoRcHa46FgNUil5Etkvuc4SE7bkM {

    public final boolean editing;
    public final String label;
    public final pFnxGVoH5wr<String, m0Jq7ECWJJugvqPGbwhlW2z0IsL9> content;
    public final String tag;
    public final int flags;

    public ComposableContentLambda(boolean editing, String label, pFnxGVoH5wr<? super String, m0Jq7ECWJJugvqPGbwhlW2z0IsL9> content, String tag, int flags) {
        // The 2 passed up matches the two parameters the invoke method takes.
        super(2);

        this.editing = editing;
        this.label = label;
        // The unchecked cast only narrows the wildcard type; the same object is stored.
        this.content = (pFnxGVoH5wr<String, m0Jq7ECWJJugvqPGbwhlW2z0IsL9>) content;
        this.tag = tag;
        this.flags = flags;
    }

    @Override
    public final Object xhSDDIbLDGuhfHzWMRaNxJSjQVx(Object o, Object o2) {
        lkiwKGmzBfrF445m4dqmkL composer = (lkiwKGmzBfrF445m4dqmkL) o;

        // The body runs unless bits 0, 1 and 3 of the second argument equal exactly 2 and the
        // composer check also returns true. For example, 6 & 11 = 2 leaves the choice to the
        // check, while 3 & 11 = 3 always runs the body.
        if ((((Number) o2).intValue() & 11) != 2 || !composer.TTRyHJT6mgFDlNRCl0d()) {
            fyFidf15UPhcteNF0M1TflYAA.ce6pgcD4MT composableSingletonsLambda = fyFidf15UPhcteNF0M1TflYAA.K1gWKtORjJlXJGxBk;
            if (editing) {
                // Each ZOu6vCorKv64KeCyPIsFG8uqkPJ call here is closed by one
                // SFpgHrxkD9lkl8ut7rH5fgVEz6Jo call. This outer one is closed after the if/else,
                // so both branches must leave their nesting balanced.
                composer.ZOu6vCorKv64KeCyPIsFG8uqkPJ(67749749);

                IwJ9KhLrvJBm1KvQKb controller = (IwJ9KhLrvJBm1KvQKb) composer.fNmbHlFaDHdC(PWOidnAvJM3ejHUYcM2OtOu1a.pxm9EGsVnzsFCm7Kv95kliI);

                // This inner open is paired with the close right after the read-or-store steps.
                // Keep the two calls around those steps.
                composer.ZOu6vCorKv64KeCyPIsFG8uqkPJ(-492369756);
                Object remembered = composer.p2ywxokfdAjBe8ebejm93WIkcs();
                // A new requester is created and stored only when the read returns this sentinel.
                // Otherwise the stored object is reused, so the effect and the field modifier get
                // that same object.
                if (remembered == lkiwKGmzBfrF445m4dqmkL.VUqUg8Te8EAnv2ZAjV.K1gWKtORjJlXJGxBk) {
                    remembered = new uGEtaNsGL0LpRBJku4g8cXj();
                    composer.SmNSGysXdlqEwlB6cmSwZ2J(remembered);
                }
                composer.SFpgHrxkD9lkl8ut7rH5fgVEz6Jo();
                uGEtaNsGL0LpRBJku4g8cXj requester = (uGEtaNsGL0LpRBJku4g8cXj) remembered;

                wF9UCLp66BXs3w3tJHJRKs effect = new wF9UCLp66BXs3w3tJHJRKs(requester, null);

                uGEtaNsGL0LpRBJku4g8cXj companion = uGEtaNsGL0LpRBJku4g8cXj.kOt6Xg7VPcbFP5AbPo27g9HMW;
                mfibp9S8lW7txb5v05vjsY.EF43Gd09BGK(requester, effect, composer);

                YwOQdC1NDQ6TtR modifier = YwOQdC1NDQ6TtR.VUqUg8Te8EAnv2ZAjV.bJEzTVCmDSTco3UXDqV;
                // The field modifier is tied to the same requester that the effect was given.
                YwOQdC1NDQ6TtR fieldModifier = bi09mYBvj2bLGnA8hte.K1gWKtORjJlXJGxBk(qJmEDhNNuNat7VB.Qp5TNClF5a56XBwT9Ixwo(modifier), requester);

                gUcQRpjPChfNoa2 textStyle = ((LV1eGPVI4qyKAy3) composer.fNmbHlFaDHdC(VHfQYczHdv3tmB5aKeMpbqCTY3.K1gWKtORjJlXJGxBk)).TTRyHJT6mgFDlNRCl0d;
                EOZYMsry0glqTgeGsdLBdvFxp2Zi themeLocal = L87CZNE3AdH.K1gWKtORjJlXJGxBk;

                // The ambient text style is merged with a value from the theme local. That local
                // is read again below for the brush.
                gUcQRpjPChfNoa2 mergedStyle = gUcQRpjPChfNoa2.K1gWKtORjJlXJGxBk(textStyle, ((uDyGMfjtSpf6cl3j9kbWoyrX) composer.fNmbHlFaDHdC(themeLocal)).zw3zixiql7C(), null, 262142);

                XJyWBEGjc9L options = new XJyWBEGjc9L(0, 0, 3, 7);
                MtJXtUQIvuy49yGkH1goacay actions = new MtJXtUQIvuy49yGkH1goacay(new nb53I7RLnM93eTX7YCGYBkGIAB(controller), 47);

                wTCw9FCZ4s brush = new wTCw9FCZ4s(((uDyGMfjtSpf6cl3j9kbWoyrX) composer.fNmbHlFaDHdC(themeLocal)).etXSWMYXOTci2AG3I());

                pFnxGVoH5wr<String, m0Jq7ECWJJugvqPGbwhlW2z0IsL9> callback = this.content;

                cNEJSu6vQH decoration = cw7iCRqSkF5tGIfl0JU8a.GgYpW6RQzBD(composer, 72824156, new mT9HA6P7C1LWA(this.flags, this.label, this.tag));

                NEBXEdUbqxI4shd6cQHanXS.kOt6Xg7VPcbFP5AbPo27g9HMW(this.label, callback, fieldModifier, false, false, mergedStyle, options, actions, true, 0, null, null, null, brush, decoration, composer, 100663296, 24576, 7704);
            } else {
                composer.ZOu6vCorKv64KeCyPIsFG8uqkPJ(67751415);

                // Only bits 1 to 3 of flags are passed on. For flags = 0x1F, 0x1F & 0xE = 14.
                cdVVzYqyN3pJzPnv5GcgFqq.kOt6Xg7VPcbFP5AbPo27g9HMW(this.tag, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null, null, composer, this.flags & 0xe, 3120, 55294);
            }
            composer.SFpgHrxkD9lkl8ut7rH5fgVEz6Jo();
        } else {
            // This is the skip path: nothing is emitted and no open/close pair is used.
            composer.vII5cSu9411ETC();
        }
        return m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;
    }
}
