/*
 * Inherits UgcBaseActivity unchanged, so it logs and finishes on creation.
 */
package com.huawei.hiscenario.features.ugc.activity;

public class UgcCommunityActivity extends UgcBaseActivity {
}
