/*
 * Shows an author's cards as a two-column grid when fragmentKind is 1, or as a single-column list
 * for any other kind. When its view is created it builds the layout manager, spacing decoration
 * and AuthorAdapter over the cards list, then requests the page held in page, 50 cards at a time,
 * through NetworkService. The reply goes through AuthorCardCallback to a ScenarioAuthorHandler
 * that also receives this fragment, and a scroll listener gets the fragment as well. An item click
 * sends the card's template id to DiscoveryRepository together with the same handler. authorId and
 * fragmentKind survive recreation through the saved instance state.
 */
package com.huawei.hiscenario.features.author.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.AuthorCardCallback;
import com.huawei.hiscenario.AuthorScenarioScrollListener;
import com.huawei.hiscenario.OnRecyclerItemClickListener2;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.repository.DiscoveryRepository;
import com.huawei.hiscenario.features.author.ScenarioAuthorHandler;
import com.huawei.hiscenario.features.author.adapter.AuthorAdapter;
import com.huawei.hiscenario.features.author.view.AuthorScenarioDecoration;
import com.huawei.hiscenario.features.author.view.AuthorThemeDecoration;
import com.huawei.hiscenario.service.network.NetworkService;

import java.util.ArrayList;

public class AuthorScenarioFragment extends BaseFragment {
    /**
     * The same list object the adapter reads from, so filling it here changes what the adapter
     * shows; every element must be a CardDetailBean.
     */
    public final ArrayList cards = new ArrayList();
    public int page = 0;
    public int fragmentKind;
    public LinearLayout progressView;
    public String authorId;
    public boolean hasMore = true;
    public Context context;
    public RecyclerView recyclerView;
    public RecyclerView.ItemDecoration decoration;
    public AuthorAdapter adapter;
    public OnRecyclerItemClickListener2 itemClickListener;
    public ScenarioAuthorHandler handler;
    public GridLayoutManager layoutManager;
    public LinearLayout emptyView;

    public final String key;

    public AuthorScenarioFragment() {
        // The system recreates fragments through this no-argument constructor; authorId and
        // fragmentKind are then restored in onCreateViewImpl.
        this("", "", 1);
    }

    public AuthorScenarioFragment(String authorId, String key, int type) {
        this.authorId = authorId;
        this.key = key;
        this.fragmentKind = type;
    }

    public final void bindItemClickListener() {
        // The lambda reads handler only when clicked, so it sees the handler created later in
        // onCreateViewImpl.
        itemClickListener = (parent, view, position, id)
            -> onItemClick(parent, view, position, id);
    }

    private void onItemClick(RecyclerView parent, View view,
        int position, long id) {
        // The clicked card's template id goes into the third slot of the bundle.
        DiscoveryRepository.PositionBundle positionBundle =
            new DiscoveryRepository.PositionBundle(-10, -10, id, 0L);
        DiscoveryRepository.queryResourceWithTab(null, handler, positionBundle);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public final View onCreateViewImpl(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        // Restoring runs before fragmentKind picks the layout and before authorId is used in the
        // query.
        if (savedInstanceState != null) {
            authorId = savedInstanceState.getString("authorId");
            fragmentKind = savedInstanceState.getInt("fragmentKind");
        }
        View root = inflater.inflate(R.layout.hiscenario_author_scenario,
            container, false);
        recyclerView = root.findViewById(R.id.rcv_action);
        emptyView = root.findViewById(R.id.author_empty);
        context = getContext();

        progressView = root.findViewById(R.id.hiscenario_author_progress);
        // Bound before the adapter is built, so setOnItemClickListener receives a non-null
        // listener.
        bindItemClickListener();
        // Kind 1 needs exactly two columns, because both the adapter's margins and
        // AuthorScenarioDecoration decide left or right by even or odd position.
        if (fragmentKind == 1) {
            decoration = new AuthorScenarioDecoration(DensityUtils.dipToPx(context, 12));
            layoutManager = new GridLayoutManager(context, 2);
        } else {
            decoration = new AuthorThemeDecoration(DensityUtils.dipToPx(context, 12));
            layoutManager = new GridLayoutManager(context, 1);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);
        adapter = new AuthorAdapter(context, recyclerView, cards, fragmentKind);
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);

        handler = new ScenarioAuthorHandler(this, this);
        // The handler must exist before this call, since the callback is given it.
        NetworkService.proxy().queryAuthorCard(authorId, fragmentKind, page, 50)
            .enqueue(new AuthorCardCallback(handler, fragmentKind));

        recyclerView.addOnScrollListener(new AuthorScenarioScrollListener(this));

       return root;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so a fragment rebuilt through the default constructor gets its real author and
        // kind back.
        outState.putString("authorId", authorId);
        outState.putInt("fragmentKind", fragmentKind);
    }
}
