package unnamed;

import com.bianxianmao.sdk.BDAdvanceFeedItem;

/**
 * Common base of the feed items handed to the aggregator. Subclasses implement the item
 * interface.
 */
public abstract class BaseAdItem implements BDAdvanceFeedItem {
}
