// Stand-in for the aggregator SDK's feed listener (com.bianxianmao.sdk), written from this
// project's callers only: they use just its nested AdInteractionListener type, and call none of
// its members.
package com.bianxianmao.sdk;

public interface BDAdvanceFeedListener {

    interface AdInteractionListener {
    }
}
