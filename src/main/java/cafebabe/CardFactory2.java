/*
 * Keeps one lazily created factory that turns a card name or an integer type code into a
 * FeedItemPresenter, and remembers one presenter per key. getCardByName and getCardByType look in
 * their own map first and only call the matching create method on a miss. A null result from a
 * create method is returned but never stored, so unknown keys are rebuilt each time. Empty names
 * and negative types skip both the cache and the create methods.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class CardFactory2 {
    /**
     * Monitor held only for the second null check inside getInstance.
     */
    public static final Object LOCK = new Object();
    /**
     * It is volatile so that a thread passing the unlocked first check in getInstance sees a fully
     * constructed factory, as double-checked locking requires.
     */
    public static volatile CardFactory2 sFactory;
    /**
     * Keyed by the exact name string, so "text" and "rich_text" each get their own cached
     * RichTextFeedCard.
     */
    public Map<String, FeedItemPresenter> mCardByNameCache = new HashMap<>();
    /**
     * Keyed by type code, so types 3, 12 and 13 each cache a separate RichTextFeedCard.
     */
    public Map<Integer, FeedItemPresenter> mCardByTypeCache = new HashMap<>();

    public static CardFactory2 getInstance() {
        if (sFactory == null) {
            synchronized (LOCK) {
                if (sFactory == null) {
                    sFactory = new CardFactory2();
                }
            }
        }
        return sFactory;
    }

    /**
     * A null or empty name returns a new VerticalVideoCard on every call, uncached. Otherwise the
     * first lookup of "banner" creates and stores a DiscoveryBannerCard, and later calls return
     * that same instance.
     */
    public FeedItemPresenter getCardByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return new VerticalVideoCard();
        }
        if (this.mCardByNameCache.get(name) != null) {
            return this.mCardByNameCache.get(name);
        }
        FeedItemPresenter card = createCardByName(name);
        if (card != null) {
            this.mCardByNameCache.put(name, card);
        }
        return card;
    }

    @Nullable
    public final FeedItemPresenter createCardByName(String name) {
        // A switch on a String throws NullPointerException for null, so callers must pass a
        // non-null name, as getCardByName does.
        switch (name) {
            case "image_text":
            case "rich_text":
            case "text":
                return new RichTextFeedCard();
            case "banner":
                return new DiscoveryBannerCard();
            case "quick_access":
                return new QuickAccessFeedCard();
            case "horizontal_video":
                return new HorizontalVideoFeedAdapter();
            case "no_net":
                return new NoNetFeedAdapter();
            case "no_thumbnail":
                return new NoThumbnailDiscoveryFeed();
            case "draft_box":
                return new DraftBoxFeedProvider();
            case "vertical_video":
                return new VerticalVideoCard();
            case "recommend_selected":
                return new RecommendSelectedFeedHolder();
            case "hot_topics":
                return new HotTopicsFeedCard();
            case "loading":
                return new DiscoveryLoadingFeedCreator();
            case "no_more":
                return new NoMoreFeedAdapter();
            default:
                return null;
        }
    }

    /**
     * A negative type returns a fresh VerticalVideoCard each time. Type 9, for example, goes
     * through both create methods, gets null and is not cached.
     */
    public FeedItemPresenter getCardByType(int type) {
        if (type < 0) {
            return new VerticalVideoCard();
        }
        if (this.mCardByTypeCache.get(type) != null) {
            return this.mCardByTypeCache.get(type);
        }
        FeedItemPresenter card = createCardByType(type);
        if (card != null) {
            this.mCardByTypeCache.put(type, card);
        }
        return card;
    }

    @Nullable
    public final FeedItemPresenter createCardByType(int type) {
        // Codes 1 to 5, 8 and 11 to 13 are resolved here. Every other non-negative code is passed
        // on to createFallbackCard.
        if (type == 1) {
            return new HorizontalVideoFeedAdapter();
        }
        if (type == 2) {
            return new VerticalVideoCard();
        }
        if (type == 3) {
            return new RichTextFeedCard();
        }
        if (type == 4) {
            return new QuickAccessFeedCard();
        }
        if (type == 5) {
            return new DiscoveryBannerCard();
        }
        if (type == 8) {
            return new HotTopicsFeedCard();
        }
        if (type == 11) {
            return new RecommendSelectedFeedHolder();
        }
        if (type == 12 || type == 13) {
            return new RichTextFeedCard();
        }
        // For example, type 6 becomes a NoMoreFeedAdapter there, and type 9 ends as null.
        return createFallbackCard(type);
    }

    /**
     * Only 0, 6, 7, 10 and 14 map to a card. Any other value returns null.
     */
    public final FeedItemPresenter createFallbackCard(int type) {
        switch (type) {
            case 0:
                return new DiscoveryLoadingFeedCreator();
            case 6:
                return new NoMoreFeedAdapter();
            case 7:
                return new NoThumbnailDiscoveryFeed();
            case 10:
                return new NoNetFeedAdapter();
            case 14:
                return new DraftBoxFeedProvider();
            default:
                return null;
        }
    }
}
