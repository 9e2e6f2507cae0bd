package com.sdk.ads.adsCode;

/**
 * The look of a TemplateView. Built with the default look only.
 */
public class NativeTemplateStyle {

    public static class Builder {
        /**
         * Every built style has the same default look.
         */
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
