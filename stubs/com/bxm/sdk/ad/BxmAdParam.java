// Stand-in for the aggregator SDK's ad request parameters (com.bxm.sdk.ad.BxmAdParam). The
// first-commit code only passes it along and reads none of its values.
package com.bxm.sdk.ad;

public class BxmAdParam {
}
