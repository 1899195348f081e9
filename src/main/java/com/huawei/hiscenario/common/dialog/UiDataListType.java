/*
 * Gson type token for a list of SortBottomSheetDialogFragment.UiData.
 */
package com.huawei.hiscenario.common.dialog;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UiDataListType extends TypeToken<List<SortBottomSheetDialogFragment.UiData>> {
}
