/*
 * Lists the songs returned for the current music host, with a header row holding the count, and
 * supports searching, playing, multi-selecting and deleting. Loading and searching both call the
 * local music manager with a callback. Each request takes a new sequence number, and its result is
 * shown only if no later request has started, so stale answers are dropped. Results become header
 * and song rows in showRecords, which replaces the activity's list and the adapter's list
 * together. The adapter's more-operation callback opens the bottom bar, and hiding that bar or
 * pressing back leaves multi-select mode.
 */
package com.huawei.smarthome.content.music.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LocalMusicManager;
import cafebabe.LogUtil;
import cafebabe.ResultCallback6;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.adapter.LocalMusicAdapter;
import com.huawei.smarthome.content.music.bean.LocalMusicBean;
import com.huawei.smarthome.content.music.bean.LocalMusicData;
import com.huawei.smarthome.content.music.bean.LocalMusicEntity;
import com.huawei.smarthome.content.music.bean.LocalMusicRecords;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.ui.fragment.LocalMusicBottomOperation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 本地音乐主页面: the songs on the storage card of the selected music host. A header row (type
 * 1002) carries the count and the play-all button, then one row (type 1001) per song. Typing in the
 * search box switches to search mode and lists the matches; in multi-select mode the bottom
 * operation bar selects all or deletes the checked songs.
 */
public class LocalMusicMainActivity extends FragmentActivity {
    private static final String TAG = "LocalMusicMainActivity";

    private static final String BOTTOM_OPERATION_TAG = "local_music_bottom_operation";

    private LocalMusicAdapter mAdapter;

    private FrameLayout mBottomContainer;

    /**
     * Handed to the adapter when it is built. Every refresh and delete clears and refills it so it
     * keeps matching the rows the adapter shows.
     */
    private final List<LocalMusicEntity> mMusicList = new ArrayList<>(10);

    private boolean mIsSearchMode;

    private String mSearchWord = "";

    /**
     * Incremented by every load or search. Each callback compares its captured value with this
     * field and discards its result when a newer request has started.
     */
    private int mRequestSeq;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        // The first load runs after the views exist, so the adapter is ready when results arrive.
        loadLocalMusic();
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText searchText = new EditText(this);
        searchText.setSingleLine(true);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit starts a new request. Trimming makes whitespace-only input count as
                // empty, which returns to the full list.
                onSearchWordChanged(editable == null ? "" : editable.toString().trim());
            }
        });
        root.addView(searchText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LocalMusicAdapter(this, mMusicList);
        mAdapter.setClickCallback(new LocalMusicAdapter.OperationCallback() {
            @Override
            public void onPlayMusic(List<LocalMusicEntity> playlist, String playToken) {
                LocalMusicManager.getInstance().playLocalMusicList(playlist, playToken);
            }

            @Override
            public void onMoreOperation() {
                showBottomOperation(true);
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Zero height with weight 1 makes the list take all the space left between the search box
        // and the bottom bar.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        mBottomContainer = new FrameLayout(this);
        // A generated id is required because the fragment transaction in showBottomOperation
        // targets this container by its id.
        mBottomContainer.setId(View.generateViewId());
        mBottomContainer.setVisibility(View.GONE);
        root.addView(mBottomContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private String getMusicHostDeviceId() {
        return MusicPlaybackManager.getInstanse().getMusicHostDeviceId();
    }

    private void loadLocalMusic() {
        // The sequence is bumped before the host check. Even when no host is set, any pending load
        // or search result is therefore discarded when it arrives.
        final int requestSeq = ++mRequestSeq;
        String deviceId = getMusicHostDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warn(true, TAG, "loadLocalMusic no music host");
            return;
        }
        LocalMusicManager.getInstance().refreshLocalMusicList(new ResultCallback6() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object result) {
                List<LocalMusicRecords> records = null;
                // An error code, a non-string result or any missing level in the parsed bean
                // leaves records null, which showRecords turns into an empty list.
                if (errorCode == 0 && result instanceof String) {
                    LocalMusicBean bean = JsonUtil.parseObject((String) result, LocalMusicBean.class);
                    LocalMusicData data = bean == null ? null : bean.getQueryLocalMusicData();
                    records = data == null ? null : data.getRecordsList();
                }
                final List<LocalMusicRecords> shown = records;
                runOnUiThread(() -> {
                    // Example: a load is request 1, then typing starts search request 2. If the
                    // load answer arrives afterwards, 1 differs from 2 and the answer is ignored.
                    if (requestSeq == mRequestSeq) {
                        showRecords(shown);
                    }
                });
            }
        }, deviceId);
    }

    private void onSearchWordChanged(String word) {
        mSearchWord = word;
        mIsSearchMode = !TextUtils.isEmpty(word);
        if (!mIsSearchMode) {
            // Clearing the box reloads the full list from the host rather than restoring the
            // earlier rows.
            loadLocalMusic();
            return;
        }
        final int requestSeq = ++mRequestSeq;
        LocalMusicManager.getInstance().searchLocalMusicList(word, new ResultCallback6() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object result) {
                List<LocalMusicRecords> records = null;
                if (errorCode == 0 && result instanceof String) {
                    // Search results are parsed as a plain JSON array of records, unlike the
                    // wrapped bean parsed in loadLocalMusic.
                    records = JSON.parseArray((String) result, LocalMusicRecords.class);
                }
                final List<LocalMusicRecords> shown = records;
                runOnUiThread(() -> {
                    if (requestSeq == mRequestSeq) {
                        showRecords(shown);
                    }
                });
            }
        });
    }

    private void showRecords(@Nullable List<LocalMusicRecords> records) {
        List<LocalMusicEntity> entities = new ArrayList<>(10);
        // A null or empty list produces no header either, so the adapter ends up with no rows at
        // all.
        if (records != null && !records.isEmpty()) {
            LocalMusicEntity header = new LocalMusicEntity();
            header.setDataType(1002);
            // The header holds the record count as text, so three records give the title "3".
            header.setTitle(String.valueOf(records.size()));
            entities.add(header);
            for (LocalMusicRecords record : records) {
                if (record == null) {
                    continue;
                }
                LocalMusicEntity entity = new LocalMusicEntity();
                entity.setDataType(1001);
                entity.setMusicId(record.getMusicId());
                entity.setMusicName(record.getMusicName());
                entities.add(entity);
            }
        }
        // The rows are built first and then swapped in on the UI thread, where the backing list
        // and the adapter's list are replaced together.
        runOnUiThread(() -> {
            mMusicList.clear();
            mMusicList.addAll(entities);
            if (mAdapter != null) {
                mAdapter.updateMusicList(entities);
                // After the rows are replaced, the adapter's own current playing token is passed
                // back to it.
                mAdapter.setPlayingMusicToken(mAdapter.getCurPlayingMusicToken());
            }
        });
    }

    private void showBottomOperation(boolean isShow) {
        if (mBottomContainer == null || isFinishing()) {
            return;
        }
        // The fragment is added only when none with this tag exists, so repeated calls do not
        // stack copies. commitAllowingStateLoss lets the commit go through even after the activity
        // state has been saved.
        if (isShow && getSupportFragmentManager().findFragmentByTag(BOTTOM_OPERATION_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(mBottomContainer.getId(), new LocalMusicBottomOperation(), BOTTOM_OPERATION_TAG)
                .commitAllowingStateLoss();
        }
        // Hiding only hides the container. The fragment stays attached and is reused the next time
        // the bar is shown.
        mBottomContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (!isShow && mAdapter != null) {
            // Closing the bar also turns off multi-select mode and redraws every row.
            mAdapter.setMoreOperationMode(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @return the search keyword, empty outside search mode
     */
    public String getSearchWord() {
        return mSearchWord;
    }

    /**
     * @return whether the list shows search results
     */
    public boolean isSearchMode() {
        return mIsSearchMode;
    }

    /**
     * Checks or clears every song row.
     *
     * @param allSelected true to check all
     */
    public void selectAll(boolean allSelected) {
        if (mAdapter == null) {
            return;
        }
        // Only song rows change; the header row is left as it is.
        for (LocalMusicEntity entity : mAdapter.getCurrentMusicList()) {
            if (entity != null && entity.getDataType() == 1001) {
                entity.setChecked(allSelected);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Asks to confirm and then takes the checked songs out of the list and leaves multi-select
     * mode. Nothing happens when no song is checked.
     */
    public void showDeleteDialogEntry() {
        if (mAdapter == null) {
            return;
        }
        boolean hasChecked = false;
        // The scan stops at the first checked entry of any row type.
        for (LocalMusicEntity entity : mAdapter.getCurrentMusicList()) {
            if (entity != null && entity.isChecked()) {
                hasChecked = true;
                break;
            }
        }
        if (!hasChecked) {
            LogUtil.warn(true, TAG, "showDeleteDialogEntry nothing checked");
            return;
        }
        new AlertDialog.Builder(this)
            .setMessage(R.string.local_music_delete_music_desc)
            .setNegativeButton(R.string.local_music_cancel, null)
            .setPositiveButton(R.string.local_music_delete, (dialog, which) -> deleteCheckedMusic())
            .show();
    }

    private void deleteCheckedMusic() {
        // The loop works on a copy, so the adapter's current list is not changed while it is being
        // iterated.
        List<LocalMusicEntity> remaining = new ArrayList<>(mAdapter.getCurrentMusicList());
        Iterator<LocalMusicEntity> iterator = remaining.iterator();
        int songCount = 0;
        while (iterator.hasNext()) {
            LocalMusicEntity entity = iterator.next();
            // Checked songs are removed and unchecked songs counted, while the header passes
            // through. Example: header "3" with A checked and B, C unchecked leaves the header, B
            // and C, with songCount 2.
            if (entity != null && entity.getDataType() == 1001) {
                if (entity.isChecked()) {
                    iterator.remove();
                } else {
                    songCount++;
                }
            }
        }
        if (songCount == 0) {
            // When every song is removed the header goes too, so no count row is left over an
            // empty list.
            remaining.clear();
        } else if (remaining.get(0) != null && remaining.get(0).getDataType() == 1002) {
            // Otherwise the header title is rewritten to the new count, "2" in the example above.
            remaining.get(0).setTitle(String.valueOf(songCount));
        }
        mMusicList.clear();
        mMusicList.addAll(remaining);
        mAdapter.updateMusicList(remaining);
        showBottomOperation(false);
    }

    @Override
    public void onBackPressed() {
        // In multi-select mode, back only closes the bar and keeps the activity open.
        if (mAdapter != null && mAdapter.isMoreOperationMode()) {
            showBottomOperation(false);
            return;
        }
        super.onBackPressed();
    }
}
