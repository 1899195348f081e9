/*
 * Wraps a replaceable LabelProvider so that every getter returns a non-null string: each getter
 * asks the current provider and turns null into an empty string. The provider starts as EMPTY and
 * is swapped by assigning the public field, so all code sharing INSTANCE sees the new labels at
 * once.
 */
package com.huawei.hiscenario;

public final class SafeLabelProvider implements LabelProvider {
    /**
     * Default provider; it returns an empty string from all five getters.
     */
    public static final LabelProvider EMPTY = new LabelProvider() {
        @Override // com.huawei.hiscenario.LabelProvider
        public final String getFooter() {
            return "";
        }

        @Override // com.huawei.hiscenario.LabelProvider
        public final String getLeftText() {
            return "";
        }

        @Override // com.huawei.hiscenario.LabelProvider
        public final String getRightText() {
            return "";
        }

        @Override // com.huawei.hiscenario.LabelProvider
        public final String getSubtitle() {
            return "";
        }

        @Override // com.huawei.hiscenario.LabelProvider
        public final String getTitle() {
            return "";
        }
    };
    public static final SafeLabelProvider INSTANCE = new SafeLabelProvider();
    /**
     * Read on each getter call, so assigning a new provider changes every later result.
     */
    public LabelProvider provider = EMPTY;

    @Override // com.huawei.hiscenario.LabelProvider
    public final String getFooter() {
        String footer = this.provider.getFooter();
        return footer == null ? "" : footer;
    }

    @Override // com.huawei.hiscenario.LabelProvider
    public final String getLeftText() {
        String leftText = this.provider.getLeftText();
        return leftText == null ? "" : leftText;
    }

    @Override // com.huawei.hiscenario.LabelProvider
    public final String getRightText() {
        String rightText = this.provider.getRightText();
        return rightText == null ? "" : rightText;
    }

    @Override // com.huawei.hiscenario.LabelProvider
    public final String getSubtitle() {
        String subtitle = this.provider.getSubtitle();
        return subtitle == null ? "" : subtitle;
    }

    @Override // com.huawei.hiscenario.LabelProvider
    public final String getTitle() {
        String title = this.provider.getTitle();
        return title == null ? "" : title;
    }
}
