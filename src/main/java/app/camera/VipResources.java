/*
 * Holds four shared lists of fixed integers. One is a plain list of four values, and three are
 * lists of beans: six VipFeatureBean pairs in each of two lists and four UerGoodBean triples.
 */
package app.camera;

import com.galderio.translator.entity.UerGoodBean;
import com.galderio.translator.entity.VipFeatureBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VipResources {

    /**
     * All four lists are created with mutableListOf and are public and static, so a change made by
     * any caller is visible everywhere.
     */
    public static final List<Integer> images = CollectionsKt.mutableListOf(new Integer[]{2131166784, 2131166169,
            2131166829, 2131166174});

    public static final List<VipFeatureBean> vipFeatures = CollectionsKt.mutableListOf(new VipFeatureBean[]{
            new VipFeatureBean(2131166223, 2131820975), new VipFeatureBean(2131166215, 2131821885),
            new VipFeatureBean(2131166925, 2131821213), new VipFeatureBean(2131166261, 2131821001),
            new VipFeatureBean(2131166802, 2131821590), new VipFeatureBean(2131166853, 2131821426)});

    /**
     * Uses the same second values in the same order as vipFeatures; only the first value of each
     * pair differs.
     */
    public static final List<VipFeatureBean> otherVipFeatures = CollectionsKt.mutableListOf(new VipFeatureBean[]{
            new VipFeatureBean(2131166138, 2131820975), new VipFeatureBean(2131166693, 2131821885),
            new VipFeatureBean(2131166880, 2131821213), new VipFeatureBean(2131166800, 2131821001),
            new VipFeatureBean(2131166889, 2131821590), new VipFeatureBean(2131166685, 2131821426)});

    public static final List<UerGoodBean> userGoods = CollectionsKt.mutableListOf(new UerGoodBean[]{
            new UerGoodBean(2131166237, 2131821134, 2131821103), new UerGoodBean(2131166207, 2131821814, 2131821533),
            new UerGoodBean(2131167063, 2131822021, 2131821014), new UerGoodBean(2131166418, 2131821574, 2131821258)});
}
