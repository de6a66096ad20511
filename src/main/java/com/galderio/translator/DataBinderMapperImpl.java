/*
 * Picks the binding class for an inflated layout, so a caller holding a layout resource id and a
 * view gets the matching ViewDataBinding, or null when the id is not listed. The static
 * layoutIdToIndex table turns a layout id into a positive index, and getDataBinder switches on
 * that index. Each case checks the view's tag against the one string expected for that layout and
 * then calls the matching binding constructor. getLayoutId goes the other way, from a tag string
 * through InnerLayoutIdLookup back to a layout id, and convertBrIdToString reads InnerBrLookup.
 * All these tables and both switches are shared static state and must list the same layouts with
 * matching tags and indices.
 */
package com.galderio.translator;

import util.Strings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galderio.translator.databinding.ActivitySingleProductBindingImpl;
import com.galderio.translator.databinding.AogpbBindingImpl;
import com.galderio.translator.databinding.BeaqfBindingImpl;
import com.galderio.translator.databinding.BhdbqBindingImpl;
import com.galderio.translator.databinding.BknkqBindingImpl;
import com.galderio.translator.databinding.BwafiBindingImpl;
import com.galderio.translator.databinding.CaltsBindingImpl;
import com.galderio.translator.databinding.CgipgBindingImpl;
import com.galderio.translator.databinding.ClmlrBindingImpl;
import com.galderio.translator.databinding.CqiolBindingImpl;
import com.galderio.translator.databinding.CrcvyBindingImpl;
import com.galderio.translator.databinding.DazymBindingImpl;
import com.galderio.translator.databinding.DfmnpBindingImpl;
import com.galderio.translator.databinding.DjcotBindingImpl;
import com.galderio.translator.databinding.DomdsBindingImpl;
import com.galderio.translator.databinding.DssafBindingImpl;
import com.galderio.translator.databinding.EbyxaBindingImpl;
import com.galderio.translator.databinding.FhfdfBindingImpl;
import com.galderio.translator.databinding.FialhBindingImpl;
import com.galderio.translator.databinding.FpatfBindingImpl;
import com.galderio.translator.databinding.GgwoBindingImpl;
import com.galderio.translator.databinding.GifbnBindingImpl;
import com.galderio.translator.databinding.GpflaBindingImpl;
import com.galderio.translator.databinding.GsgelBindingImpl;
import com.galderio.translator.databinding.HhpvzBindingImpl;
import com.galderio.translator.databinding.HodrcBindingImpl;
import com.galderio.translator.databinding.HzpxsBindingImpl;
import com.galderio.translator.databinding.IecjyBindingImpl;
import com.galderio.translator.databinding.IkhenBindingImpl;
import com.galderio.translator.databinding.IkjpwBindingImpl;
import com.galderio.translator.databinding.ImqhbBindingImpl;
import com.galderio.translator.databinding.IvzwlBindingImpl;
import com.galderio.translator.databinding.IybrnBindingImpl;
import com.galderio.translator.databinding.IyqczBindingImpl;
import com.galderio.translator.databinding.JjnegBindingImpl;
import com.galderio.translator.databinding.JtmhgBindingImpl;
import com.galderio.translator.databinding.JwtwsBindingImpl;
import com.galderio.translator.databinding.KbdwcBindingImpl;
import com.galderio.translator.databinding.KmbtvBindingImpl;
import com.galderio.translator.databinding.KmedpBindingImpl;
import com.galderio.translator.databinding.MspyiBindingImpl;
import com.galderio.translator.databinding.MycmjBindingImpl;
import com.galderio.translator.databinding.NgkzlBindingImpl;
import com.galderio.translator.databinding.OtcovBindingImpl;
import com.galderio.translator.databinding.PbxcaBindingImpl;
import com.galderio.translator.databinding.PrbcaBindingImpl;
import com.galderio.translator.databinding.PrvvbBindingImpl;
import com.galderio.translator.databinding.PvrxoBindingImpl;
import com.galderio.translator.databinding.PzfhcBindingImpl;
import com.galderio.translator.databinding.QeiqaBindingImpl;
import com.galderio.translator.databinding.QrmguBindingImpl;
import com.galderio.translator.databinding.QvaxgBindingImpl;
import com.galderio.translator.databinding.ActivityWebpageTranslateBindingImpl;
import com.galderio.translator.databinding.ActivityScreenTranslateBindingImpl;
import com.galderio.translator.databinding.VoiceEmptyBindingImpl;
import com.galderio.translator.databinding.RyijBindingImpl;
import com.galderio.translator.databinding.SqfvaBindingImpl;
import com.galderio.translator.databinding.SsdsuBindingImpl;
import com.galderio.translator.databinding.TwfnrBindingImpl;
import com.galderio.translator.databinding.UdocfBindingImpl;
import com.galderio.translator.databinding.DialogSimLangChoiceBindingImpl;
import com.galderio.translator.databinding.ActivityTextDetailBindingImpl;
import com.galderio.translator.databinding.DialogOverlayPermissionBindingImpl;
import com.galderio.translator.databinding.UkhnkBindingImpl;
import com.galderio.translator.databinding.UktyaBindingImpl;
import com.galderio.translator.databinding.UmaepBindingImpl;
import com.galderio.translator.databinding.UskqoBindingImpl;
import com.galderio.translator.databinding.UvymqBindingImpl;
import com.galderio.translator.databinding.WbetuBindingImpl;
import com.galderio.translator.databinding.XfbduBindingImpl;
import com.galderio.translator.databinding.ActivityButtonOptionsBindingImpl;
import com.galderio.translator.databinding.XgpajBindingImpl;
import com.galderio.translator.databinding.XhdztBindingImpl;
import com.galderio.translator.databinding.XnysnBindingImpl;
import com.galderio.translator.databinding.XrwqmBindingImpl;
import com.galderio.translator.databinding.XsnemBindingImpl;
import com.galderio.translator.databinding.YbyekBindingImpl;
import com.galderio.translator.databinding.YoyloBindingImpl;
import com.galderio.translator.databinding.YqjvhBindingImpl;
import com.galderio.translator.databinding.ZhvhzBindingImpl;
import com.galderio.translator.databinding.ActivitySlideOutBindingImpl;
import com.galderio.translator.databinding.FragmentTextTranslateBindingImpl;
import com.galderio.translator.databinding.ActivityPushDetailBindingImpl;
import com.galderio.translator.databinding.FragmentCameraBindingImpl;
import com.galderio.translator.databinding.LayoutCameraControlBindingImpl;
import com.galderio.translator.databinding.DcnskBindingImpl;
import com.galderio.translator.databinding.ActivityRenewalTabsBindingImpl;
import com.galderio.translator.databinding.ActivityFullscreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state: every method reads only the static tables below, so any number of
 * instances behave the same. Adding a layout takes four matching edits: an import, a
 * layoutIdToIndex entry with a new positive index, a case in getDataBinder (and in the array
 * overload if the binding takes a View array), and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the indices switched on in getDataBinder.
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(72);

  static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a key that was never put,
        // and getDataBinder reads 0 as "not mine". An index of 0 here would make that layout look
        // unknown and quietly return null.
        layoutIdToIndex.put(com.galderio.translator.R.layout.aogpb, 1);
        layoutIdToIndex.put(com.galderio.translator.R.layout.beaqf, 2);
        layoutIdToIndex.put(com.galderio.translator.R.layout.bhdbq, 3);
        layoutIdToIndex.put(com.galderio.translator.R.layout.bknkq, 4);
        layoutIdToIndex.put(com.galderio.translator.R.layout.bwafi, 5);
        layoutIdToIndex.put(com.galderio.translator.R.layout.calts, 6);
        layoutIdToIndex.put(com.galderio.translator.R.layout.cgipg, 7);
        layoutIdToIndex.put(com.galderio.translator.R.layout.clmlr, 8);
        layoutIdToIndex.put(com.galderio.translator.R.layout.cqiol, 9);
        layoutIdToIndex.put(com.galderio.translator.R.layout.crcvy, 10);
        layoutIdToIndex.put(com.galderio.translator.R.layout.dazym, 11);
        layoutIdToIndex.put(com.galderio.translator.R.layout.dfmnp, 12);
        layoutIdToIndex.put(com.galderio.translator.R.layout.djcot, 13);
        layoutIdToIndex.put(com.galderio.translator.R.layout.domds, 14);
        layoutIdToIndex.put(com.galderio.translator.R.layout.dssaf, 15);
        layoutIdToIndex.put(com.galderio.translator.R.layout.ebyxa, 16);
        layoutIdToIndex.put(com.galderio.translator.R.layout.fhfdf, 17);
        layoutIdToIndex.put(com.galderio.translator.R.layout.fialh, 18);
        layoutIdToIndex.put(com.galderio.translator.R.layout.fpatf, 19);
        layoutIdToIndex.put(com.galderio.translator.R.layout.ggwo, 20);
        layoutIdToIndex.put(com.galderio.translator.R.layout.gifbn, 21);
        layoutIdToIndex.put(com.galderio.translator.R.layout.gpfla, 22);
        layoutIdToIndex.put(com.galderio.translator.R.layout.gsgel, 23);
        layoutIdToIndex.put(com.galderio.translator.R.layout.hhpvz, 24);
        layoutIdToIndex.put(com.galderio.translator.R.layout.hodrc, 25);
        layoutIdToIndex.put(com.galderio.translator.R.layout.hzpxs, 26);
        layoutIdToIndex.put(com.galderio.translator.R.layout.iecjy, 27);
        layoutIdToIndex.put(com.galderio.translator.R.layout.ikhen, 28);
        layoutIdToIndex.put(com.galderio.translator.R.layout.ikjpw, 29);
        layoutIdToIndex.put(com.galderio.translator.R.layout.imqhb, 30);
        layoutIdToIndex.put(com.galderio.translator.R.layout.ivzwl, 31);
        layoutIdToIndex.put(com.galderio.translator.R.layout.iybrn, 32);
        layoutIdToIndex.put(com.galderio.translator.R.layout.iyqcz, 33);
        layoutIdToIndex.put(com.galderio.translator.R.layout.jjneg, 34);
        layoutIdToIndex.put(com.galderio.translator.R.layout.jtmhg, 35);
        layoutIdToIndex.put(com.galderio.translator.R.layout.jwtws, 36);
        layoutIdToIndex.put(com.galderio.translator.R.layout.kbdwc, 37);
        layoutIdToIndex.put(com.galderio.translator.R.layout.kmbtv, 38);
        layoutIdToIndex.put(com.galderio.translator.R.layout.kmedp, 39);
        layoutIdToIndex.put(com.galderio.translator.R.layout.mspyi, 40);
        layoutIdToIndex.put(com.galderio.translator.R.layout.mycmj, 41);
        layoutIdToIndex.put(com.galderio.translator.R.layout.ngkzl, 42);
        layoutIdToIndex.put(com.galderio.translator.R.layout.otcov, 43);
        layoutIdToIndex.put(com.galderio.translator.R.layout.pbxca, 44);
        layoutIdToIndex.put(com.galderio.translator.R.layout.prbca, 45);
        layoutIdToIndex.put(com.galderio.translator.R.layout.prvvb, 46);
        layoutIdToIndex.put(com.galderio.translator.R.layout.pvrxo, 47);
        layoutIdToIndex.put(com.galderio.translator.R.layout.pzfhc, 48);
        layoutIdToIndex.put(com.galderio.translator.R.layout.qeiqa, 49);
        layoutIdToIndex.put(com.galderio.translator.R.layout.qrmgu, 50);
        layoutIdToIndex.put(com.galderio.translator.R.layout.qvaxg, 51);
        // Index 52 is one of only two layouts, with 70, whose binding constructor takes a View
        // array. That is why index 52 also has a case in the View[] overload of getDataBinder.
        layoutIdToIndex.put(com.galderio.translator.R.layout.ryij, 52);
        layoutIdToIndex.put(com.galderio.translator.R.layout.sqfva, 53);
        layoutIdToIndex.put(com.galderio.translator.R.layout.ssdsu, 54);
        layoutIdToIndex.put(com.galderio.translator.R.layout.twfnr, 55);
        layoutIdToIndex.put(com.galderio.translator.R.layout.udocf, 56);
        layoutIdToIndex.put(com.galderio.translator.R.layout.ukhnk, 57);
        layoutIdToIndex.put(com.galderio.translator.R.layout.uktya, 58);
        layoutIdToIndex.put(com.galderio.translator.R.layout.umaep, 59);
        layoutIdToIndex.put(com.galderio.translator.R.layout.uskqo, 60);
        layoutIdToIndex.put(com.galderio.translator.R.layout.uvymq, 61);
        layoutIdToIndex.put(com.galderio.translator.R.layout.wbetu, 62);
        layoutIdToIndex.put(com.galderio.translator.R.layout.xfbdu, 63);
        layoutIdToIndex.put(com.galderio.translator.R.layout.xgpaj, 64);
        layoutIdToIndex.put(com.galderio.translator.R.layout.xhdzt, 65);
        layoutIdToIndex.put(com.galderio.translator.R.layout.xnysn, 66);
        layoutIdToIndex.put(com.galderio.translator.R.layout.xrwqm, 67);
        layoutIdToIndex.put(com.galderio.translator.R.layout.xsnem, 68);
        layoutIdToIndex.put(com.galderio.translator.R.layout.ybyek, 69);
        // Index 70 is the second layout built from a View array, so it must keep a case in both
        // getDataBinder overloads. Removing either case makes that overload return null for yoylo.
        layoutIdToIndex.put(com.galderio.translator.R.layout.yoylo, 70);
        layoutIdToIndex.put(com.galderio.translator.R.layout.yqjvh, 71);
        // Indices 1 to 72 run in order here, but nothing depends on that. The switch matches each
        // value exactly, so only uniqueness counts: two layouts sharing an index would both reach
        // the same case, and the tag check there would reject one of them.
        layoutIdToIndex.put(com.galderio.translator.R.layout.zhvhz, 72);
        // From here the indices are no longer contiguous: 73, 80, 74, 75, 91, 90, 121 to 123, 301,
        // 302, 132, 131, 201 to 203. Gaps are harmless because the switch has no default branch
        // and needs no dense range.
        layoutIdToIndex.put(com.galderio.translator.R.layout.activity_slide_out, 73);
        // Index 80 is put before 74 and 75. Insertion order does not affect lookup, since
        // SparseIntArray keys by layout id and the switch keys by index.
        layoutIdToIndex.put(com.galderio.translator.R.layout.fragment_text_translate, 80);
        layoutIdToIndex.put(com.galderio.translator.R.layout.dialog_sim_lang_choice, 74);
        layoutIdToIndex.put(com.galderio.translator.R.layout.activity_push_detail, 75);
        // Indices 91 and 90 are given in reverse order here and in the switch; each still pairs
        // with its own layout and its own case. A new entry can reuse neither number nor any other
        // listed index.
        layoutIdToIndex.put(com.galderio.translator.R.layout.activity_button_options, 91);
        layoutIdToIndex.put(com.galderio.translator.R.layout.activity_single_product, 90);
        // Indices 121, 122 and 123 are each matched by their own case in getDataBinder; index 123
        // leads to VoiceEmptyBindingImpl.
        layoutIdToIndex.put(com.galderio.translator.R.layout.activity_webpage_translate, 121);
        layoutIdToIndex.put(com.galderio.translator.R.layout.activity_screen_translate, 122);
        layoutIdToIndex.put(com.galderio.translator.R.layout.voice_empty, 123);
        // Indices 301 and 302 are the largest in the table. Any positive int works, because the
        // only check is the greater-than-zero test before the switch.
        layoutIdToIndex.put(com.galderio.translator.R.layout.fragment_camera, 301);
        layoutIdToIndex.put(com.galderio.translator.R.layout.layout_camera_control, 302);
        // Index 132 is put before 131, and the switch lists 131 first; the value, not the order,
        // ties activity_text_detail to its case.
        layoutIdToIndex.put(com.galderio.translator.R.layout.activity_text_detail, 132);
        layoutIdToIndex.put(com.galderio.translator.R.layout.dialog_overlay_permission, 131);
        // Indices 201 to 203 close the table. The switch lists 202 before 201, which again has no
        // effect on dispatch.
        layoutIdToIndex.put(com.galderio.translator.R.layout.activity_renewal_tabs, 201);
        layoutIdToIndex.put(com.galderio.translator.R.layout.dcnsk, 202);
        layoutIdToIndex.put(com.galderio.translator.R.layout.activity_fullscreen, 203);
  }

  /**
   * Runs alongside the lookups below: the list names other mappers that can also be asked about
   * layout ids or BR ids this class does not know, so these methods can answer null or 0 for such
   * ids.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call; no reference to it is kept in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-view path, called with the layout id that was inflated and the view it produced. The
   * result is null when layoutIdToIndex has no entry for the id. When the id is listed, the view's
   * tag must equal "layout/<name>_0" for that same layout, otherwise an exception is thrown. For
   * example, R.layout.zhvhz maps to 72, case 72 sees the tag "layout/zhvhz_0" and returns a new
   * ZhvhzBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Because SparseIntArray.get falls back to 0 on a miss, an unknown layout id, including 0
    // itself, gives 0 here and skips straight to the final return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only listed layouts reach the tag check, so view may be null for an unknown id but must be
    // non-null for a listed one, or getTag throws a NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as an Object; a tag that is not a String never equals
      // the expected literal and so ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A listed layout with no tag fails here with a RuntimeException, before any case runs,
      // rather than producing an IllegalArgumentException for a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. A positive index without a case falls out of the switch
      // to return null, the same result as an unknown id.
      switch(localizedLayoutId) {
        // Every case follows the same rule: the tag decides only whether to build, not which class
        // to build. With layoutId R.layout.aogpb and a view tagged "layout/beaqf_0", case 1
        // rejects the tag and throws instead of building BeaqfBindingImpl.
        case  1: {
          // The String literal is the receiver of equals, so the comparison cannot throw even
          // though tag is typed as Object.
          if ("layout/aogpb_0".equals(tag)) {
            return new AogpbBindingImpl(view, component);
          }
          // The received tag is handed to Strings.concat with a prefix naming the layout whose tag
          // was expected, so the exception names both the expected layout and the value found.
          throw new IllegalArgumentException(Strings.concat("The tag for aogpb is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/beaqf_0".equals(tag)) {
            return new BeaqfBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for beaqf is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/bhdbq_0".equals(tag)) {
            return new BhdbqBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bhdbq is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/bknkq_0".equals(tag)) {
            return new BknkqBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bknkq is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/bwafi_0".equals(tag)) {
            return new BwafiBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bwafi is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/calts_0".equals(tag)) {
            return new CaltsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for calts is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/cgipg_0".equals(tag)) {
            return new CgipgBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for cgipg is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/clmlr_0".equals(tag)) {
            return new ClmlrBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for clmlr is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/cqiol_0".equals(tag)) {
            return new CqiolBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for cqiol is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/crcvy_0".equals(tag)) {
            return new CrcvyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for crcvy is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/dazym_0".equals(tag)) {
            return new DazymBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dazym is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/dfmnp_0".equals(tag)) {
            return new DfmnpBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dfmnp is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/djcot_0".equals(tag)) {
            return new DjcotBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for djcot is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/domds_0".equals(tag)) {
            return new DomdsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for domds is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/dssaf_0".equals(tag)) {
            return new DssafBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dssaf is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/ebyxa_0".equals(tag)) {
            return new EbyxaBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for ebyxa is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fhfdf_0".equals(tag)) {
            return new FhfdfBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fhfdf is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fialh_0".equals(tag)) {
            return new FialhBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fialh is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fpatf_0".equals(tag)) {
            return new FpatfBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fpatf is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/ggwo_0".equals(tag)) {
            return new GgwoBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for ggwo is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/gifbn_0".equals(tag)) {
            return new GifbnBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for gifbn is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/gpfla_0".equals(tag)) {
            return new GpflaBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for gpfla is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/gsgel_0".equals(tag)) {
            return new GsgelBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for gsgel is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/hhpvz_0".equals(tag)) {
            return new HhpvzBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for hhpvz is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/hodrc_0".equals(tag)) {
            return new HodrcBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for hodrc is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/hzpxs_0".equals(tag)) {
            return new HzpxsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for hzpxs is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/iecjy_0".equals(tag)) {
            return new IecjyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for iecjy is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/ikhen_0".equals(tag)) {
            return new IkhenBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for ikhen is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/ikjpw_0".equals(tag)) {
            return new IkjpwBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for ikjpw is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/imqhb_0".equals(tag)) {
            return new ImqhbBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for imqhb is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/ivzwl_0".equals(tag)) {
            return new IvzwlBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for ivzwl is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/iybrn_0".equals(tag)) {
            return new IybrnBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for iybrn is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/iyqcz_0".equals(tag)) {
            return new IyqczBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for iyqcz is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/jjneg_0".equals(tag)) {
            return new JjnegBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for jjneg is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/jtmhg_0".equals(tag)) {
            return new JtmhgBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for jtmhg is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/jwtws_0".equals(tag)) {
            return new JwtwsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for jwtws is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/kbdwc_0".equals(tag)) {
            return new KbdwcBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for kbdwc is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/kmbtv_0".equals(tag)) {
            return new KmbtvBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for kmbtv is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/kmedp_0".equals(tag)) {
            return new KmedpBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for kmedp is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/mspyi_0".equals(tag)) {
            return new MspyiBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for mspyi is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/mycmj_0".equals(tag)) {
            return new MycmjBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for mycmj is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/ngkzl_0".equals(tag)) {
            return new NgkzlBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for ngkzl is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/otcov_0".equals(tag)) {
            return new OtcovBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for otcov is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/pbxca_0".equals(tag)) {
            return new PbxcaBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for pbxca is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/prbca_0".equals(tag)) {
            return new PrbcaBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for prbca is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/prvvb_0".equals(tag)) {
            return new PrvvbBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for prvvb is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/pvrxo_0".equals(tag)) {
            return new PvrxoBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for pvrxo is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/pzfhc_0".equals(tag)) {
            return new PzfhcBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for pzfhc is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/qeiqa_0".equals(tag)) {
            return new QeiqaBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for qeiqa is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/qrmgu_0".equals(tag)) {
            return new QrmguBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for qrmgu is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/qvaxg_0".equals(tag)) {
            return new QvaxgBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for qvaxg is invalid. Received: ", tag));
        }
        // Case 52 wraps the single view in a one-element array because RyijBindingImpl is built
        // from a View array here as well as in the array overload. Both paths use the same
        // constructor, so ryij builds the same way from one view or several.
        case  52: {
          if ("layout/ryij_0".equals(tag)) {
            // The argument order here is component first, then views, the reverse of the (view,
            // component) constructors used by the other cases.
            return new RyijBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat("The tag for ryij is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/sqfva_0".equals(tag)) {
            return new SqfvaBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for sqfva is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/ssdsu_0".equals(tag)) {
            return new SsdsuBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for ssdsu is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/twfnr_0".equals(tag)) {
            return new TwfnrBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for twfnr is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/udocf_0".equals(tag)) {
            return new UdocfBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for udocf is invalid. Received: ", tag));
        }
        case  57: {
          if ("layout/ukhnk_0".equals(tag)) {
            return new UkhnkBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for ukhnk is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/uktya_0".equals(tag)) {
            return new UktyaBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for uktya is invalid. Received: ", tag));
        }
        case  59: {
          if ("layout/umaep_0".equals(tag)) {
            return new UmaepBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for umaep is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/uskqo_0".equals(tag)) {
            return new UskqoBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for uskqo is invalid. Received: ", tag));
        }
        case  61: {
          if ("layout/uvymq_0".equals(tag)) {
            return new UvymqBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for uvymq is invalid. Received: ", tag));
        }
        case  62: {
          if ("layout/wbetu_0".equals(tag)) {
            return new WbetuBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for wbetu is invalid. Received: ", tag));
        }
        case  63: {
          if ("layout/xfbdu_0".equals(tag)) {
            return new XfbduBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for xfbdu is invalid. Received: ", tag));
        }
        case  64: {
          if ("layout/xgpaj_0".equals(tag)) {
            return new XgpajBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for xgpaj is invalid. Received: ", tag));
        }
        case  65: {
          if ("layout/xhdzt_0".equals(tag)) {
            return new XhdztBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for xhdzt is invalid. Received: ", tag));
        }
        case  66: {
          if ("layout/xnysn_0".equals(tag)) {
            return new XnysnBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for xnysn is invalid. Received: ", tag));
        }
        case  67: {
          if ("layout/xrwqm_0".equals(tag)) {
            return new XrwqmBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for xrwqm is invalid. Received: ", tag));
        }
        case  68: {
          if ("layout/xsnem_0".equals(tag)) {
            return new XsnemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for xsnem is invalid. Received: ", tag));
        }
        case  69: {
          if ("layout/ybyek_0".equals(tag)) {
            return new YbyekBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for ybyek is invalid. Received: ", tag));
        }
        case  70: {
          if ("layout/yoylo_0".equals(tag)) {
            // Like case 52, yoylo builds from a one-element array holding the passed view, which
            // matches how the array overload calls YoyloBindingImpl.
            return new YoyloBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat("The tag for yoylo is invalid. Received: ", tag));
        }
        case  71: {
          if ("layout/yqjvh_0".equals(tag)) {
            return new YqjvhBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for yqjvh is invalid. Received: ", tag));
        }
        case  72: {
          if ("layout/zhvhz_0".equals(tag)) {
            return new ZhvhzBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for zhvhz is invalid. Received: ", tag));
        }
        // From case 73 on, the cases follow the indices of the second block of layoutIdToIndex,
        // whose values are out of order; each case still checks its own "layout/<name>_0" tag.
        case  73: {
          if ("layout/activity_slide_out_0".equals(tag)) {
            return new ActivitySlideOutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_slide_out is invalid. Received: ", tag));
        }
        // Case 80 is listed between 73 and 74; Java switch dispatch does not depend on the order
        // of case labels.
        case  80: {
          if ("layout/fragment_text_translate_0".equals(tag)) {
            return new FragmentTextTranslateBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_text_translate is invalid. Received: ", tag));
        }
        case  74: {
          if ("layout/dialog_sim_lang_choice_0".equals(tag)) {
            return new DialogSimLangChoiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_sim_lang_choice is invalid. Received: ", tag));
        }
        // Cases 131 and 132 are written in the reverse order from their table entries, and each
        // still pairs with only its own layout's tag.
        case 131: {
          if ("layout/dialog_overlay_permission_0".equals(tag)) {
            return new DialogOverlayPermissionBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_overlay_permission is invalid. Received: ", tag));
        }
        case 132: {
          if ("layout/activity_text_detail_0".equals(tag)) {
            return new ActivityTextDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_text_detail is invalid. Received: ", tag));
        }
        case  75: {
          if ("layout/activity_push_detail_0".equals(tag)) {
            return new ActivityPushDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_push_detail is invalid. Received: ", tag));
        }
        // Case 91 comes before 90, matching the order of the table entries; swapping the numbers
        // in the table without swapping them here would send activity_button_options to the
        // activity_single_product check, which would then throw.
        case  91: {
          if ("layout/activity_button_options_0".equals(tag)) {
            return new ActivityButtonOptionsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_button_options is invalid. Received: ", tag));
        }
        case  90: {
          if ("layout/activity_single_product_0".equals(tag)) {
            return new ActivitySingleProductBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_single_product is invalid. Received: ", tag));
        }
        case  121: {
          if ("layout/activity_webpage_translate_0".equals(tag)) {
            return new ActivityWebpageTranslateBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_webpage_translate is invalid. Received: ", tag));
        }
        case  122: {
          if ("layout/activity_screen_translate_0".equals(tag)) {
            return new ActivityScreenTranslateBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_screen_translate is invalid. Received: ", tag));
        }
        case  123: {
          if ("layout/voice_empty_0".equals(tag)) {
            return new VoiceEmptyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for voice_empty is invalid. Received: ", tag));
        }
        // Cases 301 and 302 handle the camera layouts; their indices must match the table exactly,
        // since any other value has no case and ends in null.
        case  301: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_camera is invalid. Received: ", tag));
        }
        case  302: {
          if ("layout/layout_camera_control_0".equals(tag)) {
            return new LayoutCameraControlBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_camera_control is invalid. Received: ", tag));
        }
        // Case 202 precedes 201 and 203 but is reached only by index 202, which the table gives to
        // dcnsk.
        case  202: {
          if ("layout/dcnsk_0".equals(tag)) {
            return new DcnskBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dcnsk is invalid. Received: ", tag));
        }
        case  201: {
          if ("layout/activity_renewal_tabs_0".equals(tag)) {
            return new ActivityRenewalTabsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_renewal_tabs is invalid. Received: ", tag));
        }
        case  203: {
          if ("layout/activity_fullscreen_0".equals(tag)) {
            return new ActivityFullscreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_fullscreen is invalid. Received: ", tag));
        }
      }
    }
    // Reached for an unknown layout id, or for a positive index with no case in the switch. The
    // null lets other mappers named by collectDependencies be consulted.
    return null;
  }

  /**
   * Multi-view path. Only ryij (52) and yoylo (70) are handled; every other layout, listed or not,
   * returns null here even with a valid tag. The tag is taken from the first view only.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an index means the same layout on both
    // paths.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; a null first element throws a NullPointerException here for a
      // listed layout, and later elements are not checked in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indices 52 and 70 have cases; every other positive index falls through to return null
      // because the switch has no default branch.
      switch(localizedLayoutId) {
        // Case 52 passes the whole array through rather than only its first element, unlike the
        // single-view path, which builds a one-element array.
        case  52: {
          if ("layout/ryij_0".equals(tag)) {
            // The array reaches the constructor as received; this method does not copy it.
            return new RyijBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for ryij is invalid. Received: ", tag));
        }
        // Case 70 follows the same tag rule as case 52: "layout/yoylo_0" must be the tag on
        // views[0], otherwise an IllegalArgumentException is thrown.
        case  70: {
          if ("layout/yoylo_0".equals(tag)) {
            return new YoyloBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for yoylo is invalid. Received: ", tag));
        }
      }
    }
    // Reached for unknown layout ids and for listed layouts that have no array-based binding here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, using the same "layout/<name>_0"
   * strings that getDataBinder checks. For example, "layout/aogpb_0" gives R.layout.aogpb, which
   * layoutIdToIndex turns into 1 and case 1 turns into AogpbBindingImpl. The result is 0 for a
   * null tag or a tag not in the map.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null check runs before the map is touched, so a null tag never triggers loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here loads InnerLayoutIdLookup, running its static block and
    // filling the map once; later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag; the check before unboxing avoids a
    // NullPointerException and turns the miss into 0, the same "not found" value that
    // layoutIdToIndex uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name. Only id 0 is known, giving "_all"; any other id gives null
   * because SparseArray.get returns null on a miss.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // No fallback is applied, so callers receive the null for an unknown id as it is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the BR id-to-name table read by convertBrIdToString. Its static block runs the first
   * time the class is used.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so the table maps exactly one id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId. As a nested class, its map is built only
   * when getLayoutId first gets a non-null tag, not when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity of 72 is only a sizing hint; HashMap grows as entries are added, so the
     * 88 puts below all succeed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key must match, character for character, the literal checked in the matching
      // getDataBinder case, and map to the same R.layout id that layoutIdToIndex uses. A key that
      // matches neither still returns an id, but getDataBinder then rejects or ignores it.
      sKeys.put("layout/aogpb_0", com.galderio.translator.R.layout.aogpb);
      sKeys.put("layout/beaqf_0", com.galderio.translator.R.layout.beaqf);
      sKeys.put("layout/bhdbq_0", com.galderio.translator.R.layout.bhdbq);
      sKeys.put("layout/bknkq_0", com.galderio.translator.R.layout.bknkq);
      sKeys.put("layout/bwafi_0", com.galderio.translator.R.layout.bwafi);
      sKeys.put("layout/calts_0", com.galderio.translator.R.layout.calts);
      sKeys.put("layout/cgipg_0", com.galderio.translator.R.layout.cgipg);
      sKeys.put("layout/clmlr_0", com.galderio.translator.R.layout.clmlr);
      sKeys.put("layout/cqiol_0", com.galderio.translator.R.layout.cqiol);
      sKeys.put("layout/crcvy_0", com.galderio.translator.R.layout.crcvy);
      sKeys.put("layout/dazym_0", com.galderio.translator.R.layout.dazym);
      sKeys.put("layout/dfmnp_0", com.galderio.translator.R.layout.dfmnp);
      sKeys.put("layout/djcot_0", com.galderio.translator.R.layout.djcot);
      sKeys.put("layout/domds_0", com.galderio.translator.R.layout.domds);
      sKeys.put("layout/dssaf_0", com.galderio.translator.R.layout.dssaf);
      sKeys.put("layout/ebyxa_0", com.galderio.translator.R.layout.ebyxa);
      sKeys.put("layout/fhfdf_0", com.galderio.translator.R.layout.fhfdf);
      sKeys.put("layout/fialh_0", com.galderio.translator.R.layout.fialh);
      sKeys.put("layout/fpatf_0", com.galderio.translator.R.layout.fpatf);
      sKeys.put("layout/ggwo_0", com.galderio.translator.R.layout.ggwo);
      sKeys.put("layout/gifbn_0", com.galderio.translator.R.layout.gifbn);
      sKeys.put("layout/gpfla_0", com.galderio.translator.R.layout.gpfla);
      sKeys.put("layout/gsgel_0", com.galderio.translator.R.layout.gsgel);
      sKeys.put("layout/hhpvz_0", com.galderio.translator.R.layout.hhpvz);
      sKeys.put("layout/hodrc_0", com.galderio.translator.R.layout.hodrc);
      sKeys.put("layout/hzpxs_0", com.galderio.translator.R.layout.hzpxs);
      sKeys.put("layout/iecjy_0", com.galderio.translator.R.layout.iecjy);
      sKeys.put("layout/ikhen_0", com.galderio.translator.R.layout.ikhen);
      sKeys.put("layout/ikjpw_0", com.galderio.translator.R.layout.ikjpw);
      sKeys.put("layout/imqhb_0", com.galderio.translator.R.layout.imqhb);
      sKeys.put("layout/ivzwl_0", com.galderio.translator.R.layout.ivzwl);
      sKeys.put("layout/iybrn_0", com.galderio.translator.R.layout.iybrn);
      sKeys.put("layout/iyqcz_0", com.galderio.translator.R.layout.iyqcz);
      sKeys.put("layout/jjneg_0", com.galderio.translator.R.layout.jjneg);
      sKeys.put("layout/jtmhg_0", com.galderio.translator.R.layout.jtmhg);
      sKeys.put("layout/jwtws_0", com.galderio.translator.R.layout.jwtws);
      sKeys.put("layout/kbdwc_0", com.galderio.translator.R.layout.kbdwc);
      sKeys.put("layout/kmbtv_0", com.galderio.translator.R.layout.kmbtv);
      sKeys.put("layout/kmedp_0", com.galderio.translator.R.layout.kmedp);
      sKeys.put("layout/mspyi_0", com.galderio.translator.R.layout.mspyi);
      sKeys.put("layout/mycmj_0", com.galderio.translator.R.layout.mycmj);
      sKeys.put("layout/ngkzl_0", com.galderio.translator.R.layout.ngkzl);
      sKeys.put("layout/otcov_0", com.galderio.translator.R.layout.otcov);
      sKeys.put("layout/pbxca_0", com.galderio.translator.R.layout.pbxca);
      sKeys.put("layout/prbca_0", com.galderio.translator.R.layout.prbca);
      sKeys.put("layout/prvvb_0", com.galderio.translator.R.layout.prvvb);
      sKeys.put("layout/pvrxo_0", com.galderio.translator.R.layout.pvrxo);
      sKeys.put("layout/pzfhc_0", com.galderio.translator.R.layout.pzfhc);
      sKeys.put("layout/qeiqa_0", com.galderio.translator.R.layout.qeiqa);
      sKeys.put("layout/qrmgu_0", com.galderio.translator.R.layout.qrmgu);
      sKeys.put("layout/qvaxg_0", com.galderio.translator.R.layout.qvaxg);
      // ryij's tag resolves to its layout id here like every other entry; whether one view or
      // several are then bound depends on which getDataBinder overload the caller uses.
      sKeys.put("layout/ryij_0", com.galderio.translator.R.layout.ryij);
      sKeys.put("layout/sqfva_0", com.galderio.translator.R.layout.sqfva);
      sKeys.put("layout/ssdsu_0", com.galderio.translator.R.layout.ssdsu);
      sKeys.put("layout/twfnr_0", com.galderio.translator.R.layout.twfnr);
      sKeys.put("layout/udocf_0", com.galderio.translator.R.layout.udocf);
      sKeys.put("layout/ukhnk_0", com.galderio.translator.R.layout.ukhnk);
      sKeys.put("layout/uktya_0", com.galderio.translator.R.layout.uktya);
      sKeys.put("layout/umaep_0", com.galderio.translator.R.layout.umaep);
      sKeys.put("layout/uskqo_0", com.galderio.translator.R.layout.uskqo);
      sKeys.put("layout/uvymq_0", com.galderio.translator.R.layout.uvymq);
      sKeys.put("layout/wbetu_0", com.galderio.translator.R.layout.wbetu);
      sKeys.put("layout/xfbdu_0", com.galderio.translator.R.layout.xfbdu);
      sKeys.put("layout/xgpaj_0", com.galderio.translator.R.layout.xgpaj);
      sKeys.put("layout/xhdzt_0", com.galderio.translator.R.layout.xhdzt);
      sKeys.put("layout/xnysn_0", com.galderio.translator.R.layout.xnysn);
      sKeys.put("layout/xrwqm_0", com.galderio.translator.R.layout.xrwqm);
      sKeys.put("layout/xsnem_0", com.galderio.translator.R.layout.xsnem);
      sKeys.put("layout/ybyek_0", com.galderio.translator.R.layout.ybyek);
      // yoylo's tag maps to its layout id, which both getDataBinder overloads accept through index
      // 70.
      sKeys.put("layout/yoylo_0", com.galderio.translator.R.layout.yoylo);
      sKeys.put("layout/yqjvh_0", com.galderio.translator.R.layout.yqjvh);
      sKeys.put("layout/zhvhz_0", com.galderio.translator.R.layout.zhvhz);
      // The named layouts start here, in an order that differs from both layoutIdToIndex and the
      // switch. The order does not matter because HashMap keys by string.
      sKeys.put("layout/activity_slide_out_0", com.galderio.translator.R.layout.activity_slide_out);
      sKeys.put("layout/fragment_text_translate_0", com.galderio.translator.R.layout.fragment_text_translate);
      sKeys.put("layout/dialog_sim_lang_choice_0", com.galderio.translator.R.layout.dialog_sim_lang_choice);
      sKeys.put("layout/activity_push_detail_0", com.galderio.translator.R.layout.activity_push_detail);
      sKeys.put("layout/activity_button_options_0", com.galderio.translator.R.layout.activity_button_options);
      sKeys.put("layout/activity_single_product_0", com.galderio.translator.R.layout.activity_single_product);
      sKeys.put("layout/activity_webpage_translate_0", com.galderio.translator.R.layout.activity_webpage_translate);
      sKeys.put("layout/activity_screen_translate_0", com.galderio.translator.R.layout.activity_screen_translate);
      sKeys.put("layout/voice_empty_0", com.galderio.translator.R.layout.voice_empty);
      sKeys.put("layout/fragment_camera_0", com.galderio.translator.R.layout.fragment_camera);
      sKeys.put("layout/layout_camera_control_0", com.galderio.translator.R.layout.layout_camera_control);
      sKeys.put("layout/activity_text_detail_0", com.galderio.translator.R.layout.activity_text_detail);
      sKeys.put("layout/dialog_overlay_permission_0", com.galderio.translator.R.layout.dialog_overlay_permission);
      sKeys.put("layout/activity_renewal_tabs_0", com.galderio.translator.R.layout.activity_renewal_tabs);
      // activity_fullscreen is put before dcnsk here, while the table gives dcnsk 202 and
      // activity_fullscreen 203; this map pairs tags with layout ids only, so the indices play no
      // part.
      sKeys.put("layout/activity_fullscreen_0", com.galderio.translator.R.layout.activity_fullscreen);
      // dcnsk is the last entry, giving 88 tags in all, one for each layout in layoutIdToIndex. If
      // a layout were missing here, getLayoutId would return 0 for its tag.
      sKeys.put("layout/dcnsk_0", com.galderio.translator.R.layout.dcnsk);
    }
  }
}
