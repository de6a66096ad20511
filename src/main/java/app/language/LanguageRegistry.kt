/*
 * Keeps two separate lookup tables of supported languages and turns a language code into a
 * Language object for callers. allLanguages feeds languageCache, which findCachedLanguage fills on
 * its first call. The prioritized list built by the sortedLanguages getter feeds languagesByCode,
 * which findLanguage reads, so findLanguage falls back for every code until sortedLanguages has
 * been read once. Both lookups hand back a new Language rather than the stored object. The two
 * sources hold different data for some shared codes, so the same code can give different results
 * depending on which lookup is used.
 */
package app.language

import app.util.getString
import com.galderio.translator.R
import com.galderio.translator.entity.Language

/**
 * 语言注册表 — 维护所有支持的语言映射数据
 */
object LanguageRegistry {

    /** 语言全缓存表（以 language code 为 key） */
    val languageCache = hashMapOf<String, Language>()

    /** 按语言代码索引 */
    val languagesByCode = hashMapOf<String, Language>()

    /** 已排序的语言列表 */
    val sortedLanguageList = arrayListOf<Language>()

    /** 全量语言表 */
    val allLanguages: ArrayList<Language> = arrayListOf(
        // A
        Language(
            language = "ar-DZ",
            name = getString(R.string.jkfha),
            firstPinYin = "A",
            fullPinYin = "alabo-aerjiliya",
            icon = ""
        ),
        Language(
            language = "ar-AE",
            name = getString(R.string.qwsjg),
            firstPinYin = "A",
            fullPinYin = "alabo-alabolianhewangguo",
            icon = ""
        ),
        Language(
            language = "ar-EG",
            name = getString(R.string.enihe),
            firstPinYin = "A",
            fullPinYin = "alabo-aji",
            icon = ""
        ),
        Language(
            language = "ar-OM",
            name = getString(R.string.wqhof),
            firstPinYin = "A",
            fullPinYin = "alabo-aman",
            icon = ""
        ),
        Language(
            language = "ar-BH",
            name = getString(R.string.bxxar),
            firstPinYin = "A",
            fullPinYin = "alabo-balin",
            icon = ""
        ),
        Language(
            language = "ar-PS",
            name = getString(R.string.wrnbn),
            firstPinYin = "A",
            fullPinYin = "alabo-baleisitan",
            icon = ""
        ),
        Language(
            language = "ar-LB",
            name = getString(R.string.rmjrf),
            firstPinYin = "A",
            fullPinYin = "alabo-libanen",
            icon = ""
        ),
        Language(
            language = "ar-QA",
            name = getString(R.string.ybtpr),
            firstPinYin = "A",
            fullPinYin = "alabo-kataer",
            icon = ""
        ),
        Language(
            language = "ar-KW",
            name = getString(R.string.guxbq),
            firstPinYin = "A",
            fullPinYin = "alabo-keweite",
            icon = ""
        ),
        Language(
            language = "ar-MA",
            name = getString(R.string.fcit),
            firstPinYin = "A",
            fullPinYin = "alabo-moluoge",
            icon = ""
        ),
        Language(
            language = "ar-TN",
            name = getString(R.string.wdxg),
            firstPinYin = "A",
            fullPinYin = "alabo-tunisi",
            icon = ""
        ),
        Language(
            language = "ar-SA",
            name = getString(R.string.gbfue),
            firstPinYin = "A",
            fullPinYin = "alabo-shatealabo",
            icon = ""
        ),
        Language(
            language = "ar-IQ",
            name = getString(R.string.jlauk),
            firstPinYin = "A",
            fullPinYin = "alabo-yilake",
            icon = ""
        ),
        Language(
            language = "ar-IL",
            name = getString(R.string.uhwkr),
            firstPinYin = "A",
            fullPinYin = "alabo-yisellie",
            icon = ""
        ),
        Language(
            language = "ar-JO",
            name = getString(R.string.daknm),
            firstPinYin = "A",
            fullPinYin = "alabo-yuedan",
            icon = ""
        ),

        // B
        Language(
            language = "pl",
            name = getString(R.string.iyuuf),
            firstPinYin = "B",
            fullPinYin = "bolan",
            icon = "https://flags.example/translate/national_flag/v1/pl.jpg"
        ),

        // D
        Language(
            language = "da",
            name = getString(R.string.cudbd),
            firstPinYin = "D",
            fullPinYin = "danmai",
            icon = "https://flags.example/translate/national_flag/v1/da.jpg"
        ),
        Language(
            language = "de",
            name = getString(R.string.oaodl),
            firstPinYin = "D",
            fullPinYin = "deguo",
            icon = "https://flags.example/translate/national_flag/v1/de.jpg"
        ),

        // E
        Language(
            language = "ru",
            name = getString(R.string.gzult),
            firstPinYin = "E",
            fullPinYin = "eyu",
            icon = "https://flags.example/translate/national_flag/v1/ru.jpg"
        ),

        // F
        Language(
            language = "fr",
            name = getString(R.string.mknpb),
            firstPinYin = "F",
            fullPinYin = "fayu",
            icon = "https://flags.example/translate/national_flag/v1/fr.jpg"
        ),
        Language(
            language = "fr-CA",
            name = getString(R.string.uwfyb),
            firstPinYin = "F",
            fullPinYin = "fayu-jianada",
            icon = ""
        ),
        Language(
            language = "fi",
            name = getString(R.string.npxzs),
            firstPinYin = "F",
            fullPinYin = "fenlan",
            icon = "https://flags.example/translate/national_flag/v1/fi.jpg"
        ),
        Language(
            language = "tl",
            name = getString(R.string.vynqb),
            firstPinYin = "F",
            fullPinYin = "feilvbin",
            icon = ""
        ),

        // H
        Language(
            language = "ko",
            name = getString(R.string.curin),
            firstPinYin = "H",
            fullPinYin = "hanguo",
            icon = "https://flags.example/translate/national_flag/v1/ko.jpg"
        ),
        Language(
            language = "nl",
            name = getString(R.string.nxcir),
            firstPinYin = "H",
            fullPinYin = "helan",
            icon = "https://flags.example/translate/national_flag/v1/nl.jpg"
        ),

        // J
        Language(
            language = "cs",
            name = getString(R.string.dziyd),
            firstPinYin = "J",
            fullPinYin = "jiekeyu",
            icon = "https://flags.example/translate/national_flag/v1/cs.jpg"
        ),

        // K
        Language(
            language = "hr",
            name = getString(R.string.oskxu),
            firstPinYin = "K",
            fullPinYin = "keluodiyayu",
            icon = "https://flags.example/translate/national_flag/v1/hr.jpg"
        ),

        // L
        Language(
            language = "lv",
            name = getString(R.string.gyvtw),
            firstPinYin = "L",
            fullPinYin = "latuoweiyayu",
            icon = "https://flags.example/translate/national_flag/v1/lv.jpg"
        ),
        Language(
            language = "lo",
            name = getString(R.string.wmpay),
            firstPinYin = "L",
            fullPinYin = "laowo",
            icon = ""
        ),
        Language(
            language = "ro",
            name = getString(R.string.oavhz),
            firstPinYin = "L",
            fullPinYin = "luomaniya",
            icon = "https://flags.example/translate/national_flag/v1/ro.jpg"
        ),

        // M
        Language(
            language = "ms",
            name = getString(R.string.gmziu),
            firstPinYin = "M",
            fullPinYin = "malai",
            icon = "https://flags.example/translate/national_flag/v1/ms.jpg"
        ),
        Language(
            language = "bn",
            name = getString(R.string.jrsul),
            firstPinYin = "M",
            fullPinYin = "mengjiala",
            icon = "https://flags.example/translate/national_flag/v1/bn.jpg"
        ),
        Language(
            language = "bn-IN",
            name = getString(R.string.upvhf),
            firstPinYin = "M",
            fullPinYin = "mengjiala-yindu",
            icon = ""
        ),

        // P
        Language(
            language = "pt-BRA",
            name = getString(R.string.xuboe),
            firstPinYin = "P",
            fullPinYin = "putaoyayu-baxi",
            icon = ""
        ),
        Language(
            language = "pt",
            name = getString(R.string.fpkas),
            firstPinYin = "P",
            fullPinYin = "putaoyayu",
            icon = "https://flags.example/translate/national_flag/v1/pt.jpg"
        ),

        // R
        Language(
            language = "ja",
            name = getString(R.string.vtpdc),
            firstPinYin = "R",
            fullPinYin = "riyu",
            icon = "https://flags.example/translate/national_flag/v1/ja.jpg"
        ),
        Language(
            language = "sv",
            name = getString(R.string.wjlqs),
            firstPinYin = "R",
            fullPinYin = "ruidianyu",
            icon = ""
        ),

        // T
        Language(
            language = "te",
            name = getString(R.string.ykcsc),
            firstPinYin = "T",
            fullPinYin = "tailuguyu",
            icon = "https://flags.example/translate/national_flag/v1/ta.jpg"
        ),
        Language(
            language = "ta-MY",
            name = getString(R.string.snvtq),
            firstPinYin = "T",
            fullPinYin = "taimier-malaixiya",
            icon = ""
        ),
        Language(
            language = "ta-LK",
            name = getString(R.string.nbmgs),
            firstPinYin = "T",
            fullPinYin = "taimier-sililanka",
            icon = ""
        ),
        Language(
            language = "ta-SG",
            name = getString(R.string.gvcgo),
            firstPinYin = "T",
            fullPinYin = "taimier-xinjiapo",
            icon = ""
        ),
        Language(
            language = "ta",
            name = getString(R.string.mexsu),
            firstPinYin = "T",
            fullPinYin = "taimier-yindu",
            icon = "https://flags.example/translate/national_flag/v1/ta.jpg"
        ),
        Language(
            language = "th",
            name = getString(R.string.ydkrs),
            firstPinYin = "T",
            fullPinYin = "taiyu",
            icon = "https://flags.example/translate/national_flag/v1/th.jpg"
        ),
        Language(
            language = "en",
            name = getString(R.string.rfmfn),
            firstPinYin = "T",
            fullPinYin = "tongyongyingwen",
            icon = ""
        ),
        Language(
            language = "tr",
            name = getString(R.string.dylpx),
            firstPinYin = "T",
            fullPinYin = "tuerqi",
            icon = "https://flags.example/translate/national_flag/v1/tr.jpg"
        ),

        // X
        Language(
            language = "es",
            name = getString(R.string.ixuyd),
            firstPinYin = "X",
            fullPinYin = "xibanya",
            icon = "https://flags.example/translate/national_flag/v1/es.jpg"
        ),
        Language(
            language = "es-AR",
            name = getString(R.string.cszdq),
            firstPinYin = "X",
            fullPinYin = "xibanya-agenting",
            icon = ""
        ),
        Language(
            language = "es-PY",
            name = getString(R.string.yiygs),
            firstPinYin = "X",
            fullPinYin = "xibanya-balagui",
            icon = ""
        ),
        Language(
            language = "es-PA",
            name = getString(R.string.pvloq),
            firstPinYin = "X",
            fullPinYin = "xibanya-banama",
            icon = ""
        ),
        Language(
            language = "es-PE",
            name = getString(R.string.afxad),
            firstPinYin = "X",
            fullPinYin = "xibanya-bilu",
            icon = ""
        ),
        Language(
            language = "es-PR",
            name = getString(R.string.ytsco),
            firstPinYin = "X",
            fullPinYin = "xibanya-boduolige",
            icon = ""
        ),
        Language(
            language = "es-BO",
            name = getString(R.string.owaie),
            firstPinYin = "X",
            fullPinYin = "xibanya-boliweiya",
            icon = ""
        ),
        Language(
            language = "es-DO",
            name = getString(R.string.gbixx),
            firstPinYin = "X",
            fullPinYin = "xibanya-duominijiaguoheguo",
            icon = ""
        ),
        Language(
            language = "es-EC",
            name = getString(R.string.jmjiw),
            firstPinYin = "X",
            fullPinYin = "xibanya-eguaduoer",
            icon = ""
        ),
        Language(
            language = "es-COL",
            name = getString(R.string.jkqzf),
            firstPinYin = "X",
            fullPinYin = "xibanya-gelunbiya",
            icon = ""
        ),
        Language(
            language = "es-CR",
            name = getString(R.string.qyxol),
            firstPinYin = "X",
            fullPinYin = "xibanya-gesidalijia",
            icon = ""
        ),
        Language(
            language = "es-HN",
            name = getString(R.string.simua),
            firstPinYin = "X",
            fullPinYin = "xibanya-hongdulasi",
            icon = ""
        ),
        Language(
            language = "es-US",
            name = getString(R.string.oyxpp),
            firstPinYin = "X",
            fullPinYin = "xibanya-meiguo",
            icon = ""
        ),
        Language(
            language = "es-MEX",
            name = getString(R.string.sggyo),
            firstPinYin = "X",
            fullPinYin = "xibanya-moxige",
            icon = ""
        ),
        Language(
            language = "es-NI",
            name = getString(R.string.jktcz),
            firstPinYin = "X",
            fullPinYin = "xibanya-nijialagua",
            icon = ""
        ),
        Language(
            language = "es-SV",
            name = getString(R.string.hbzoy),
            firstPinYin = "X",
            fullPinYin = "xibanya-shaerwaduo",
            icon = ""
        ),
        Language(
            language = "es-GT",
            name = getString(R.string.hmpyf),
            firstPinYin = "X",
            fullPinYin = "xibanya-weidimala",
            icon = ""
        ),
        Language(
            language = "es-VE",
            name = getString(R.string.vjwuc),
            firstPinYin = "X",
            fullPinYin = "xibanya-weineiruila",
            icon = ""
        ),
        Language(
            language = "es-UY",
            name = getString(R.string.tczwz),
            firstPinYin = "X",
            fullPinYin = "xibanya-wulagui",
            icon = ""
        ),
        Language(
            language = "es-CL",
            name = getString(R.string.pzbbd),
            firstPinYin = "X",
            fullPinYin = "xibanya-zhili",
            icon = ""
        ),

        // Y
        Language(
            language = "it",
            name = getString(R.string.rqyuv),
            firstPinYin = "Y",
            fullPinYin = "yidali",
            icon = "https://flags.example/translate/national_flag/v1/it.jpg"
        ),
        Language(
            language = "hi",
            name = getString(R.string.mutes),
            firstPinYin = "Y",
            fullPinYin = "yindiyu-yindu",
            icon = ""
        ),
        Language(
            language = "en-IE",
            name = getString(R.string.lhnxs),
            firstPinYin = "Y",
            fullPinYin = "yingyu-aierlan",
            icon = ""
        ),
        Language(
            language = "en-AUS",
            name = getString(R.string.zdbru),
            firstPinYin = "Y",
            fullPinYin = "yingyu-aodaliya",
            icon = ""
        ),
        Language(
            language = "en-PH",
            name = getString(R.string.xiosx),
            firstPinYin = "Y",
            fullPinYin = "yingyu-feilvbin",
            icon = ""
        ),
        Language(
            language = "en-GH",
            name = getString(R.string.qazty),
            firstPinYin = "Y",
            fullPinYin = "yingyu-jiana",
            icon = ""
        ),
        Language(
            language = "en-CA",
            name = getString(R.string.ajvfm),
            firstPinYin = "Y",
            fullPinYin = "yingyu-jianada",
            icon = ""
        ),
        Language(
            language = "en-KE",
            name = getString(R.string.amjrk),
            firstPinYin = "Y",
            fullPinYin = "yingyu-kenniaya",
            icon = ""
        ),
        Language(
            language = "en-US",
            name = getString(R.string.bwbto),
            firstPinYin = "Y",
            fullPinYin = "yingyu-meiguo",
            icon = ""
        ),
        Language(
            language = "en-ZAF",
            name = getString(R.string.rwllq),
            firstPinYin = "Y",
            fullPinYin = "yingyu-nanfei",
            icon = ""
        ),
        Language(
            language = "en-NG",
            name = getString(R.string.bxmuz),
            firstPinYin = "Y",
            fullPinYin = "yingyu-niriliya",
            icon = ""
        ),
        Language(
            language = "en-TZ",
            name = getString(R.string.umjiv),
            firstPinYin = "Y",
            fullPinYin = "yingyu-tansangniya",
            icon = ""
        ),
        Language(
            language = "en-SG",
            name = getString(R.string.hhrdt),
            firstPinYin = "Y",
            fullPinYin = "yingyu-xinjiabo",
            icon = ""
        ),
        Language(
            language = "en-NZ",
            name = getString(R.string.zkvqo),
            firstPinYin = "Y",
            fullPinYin = "yingyu-xinxilan",
            icon = ""
        ),
        Language(
            language = "en-IND",
            name = getString(R.string.ulbxb),
            firstPinYin = "Y",
            fullPinYin = "yingyu-yindu",
            icon = ""
        ),
        Language(
            language = "en-GBR",
            name = getString(R.string.qwrcr),
            firstPinYin = "Y",
            fullPinYin = "yingyu-yingguo",
            icon = ""
        ),
        Language(
            language = "vi",
            name = getString(R.string.kyrdv),
            firstPinYin = "Y",
            fullPinYin = "yuenanyu",
            icon = "https://flags.example/translate/national_flag/v1/vi.jpg"
        ),

        // Z
        Language(
            language = "zh-CHS",
            name = getString(R.string.wispd),
            firstPinYin = "Z",
            fullPinYin = "zhongwenjianti",
            icon = "https://flags.example/translate/national_flag/v1/zh.jpg"
        ),
        Language(
            language = "enzh",
            name = getString(R.string.pirxj),
            firstPinYin = "Z",
            fullPinYin = "zhongyinghunhe",
            icon = ""
        ),
        Language(
            language = "zh-TWN",
            name = getString(R.string.nsncu),
            firstPinYin = "Z",
            fullPinYin = "zhongguo-taiwan",
            icon = ""
        ),
    )

    /**
     * 根据语言代码查找语言信息
     * @param languageCode 语言代码
     * @param languageName 语言名称
     * @return 匹配的语言，没有则返回默认值
     */
    fun findLanguage(languageCode: String, languageName: String): Language {
        // Only entries registered by the sortedLanguages getter are found here, because nothing
        // else in this object writes languagesByCode. So findLanguage("ja", "x") returns the bare
        // fallback before sortedLanguages has been read, and a copy of the prioritized "ja" entry
        // afterwards. Codes such as "ar-DZ" or "pl" appear only in allLanguages, so they take the
        // fallback path here unless other code puts them into the public map.
        val cachedLanguage = languagesByCode[languageCode]
        // The lookup is an exact, case-sensitive match on the code string, so "EN" does not find
        // "en" and a regional code such as "de-AT" does not match "de". On a hit, the languageName
        // argument is not used at all.
        if (cachedLanguage != null) {
            // The hit is returned as a new Language built field by field, so the caller never
            // receives the instance held in languagesByCode and sortedLanguageList. firstEn is
            // copied along with the other five fields. The list literals in this object never set
            // it, so for those entries it carries whatever the constructor default is.
            return Language(
                language = cachedLanguage.language,
                name = cachedLanguage.name,
                firstPinYin = cachedLanguage.firstPinYin,
                firstEn = cachedLanguage.firstEn,
                fullPinYin = cachedLanguage.fullPinYin,
                icon = cachedLanguage.icon
            )
        }
        // On a miss, only the code and the caller-supplied name are filled in, and every other
        // field takes the Language constructor's default. No icon or pinyin letter from this
        // object is attached. Example: findLanguage("xx", "Custom") yields language "xx" and name
        // "Custom".
        return Language(
            language = languageCode,
            name = languageName
        )
    }

    /**
     * 获取排序后的常用语言列表，并按语言代码登记到索引表
     */
    val sortedLanguages: ArrayList<Language>
        get() {
            // The list is built only while it is empty, so the getString calls and the sort run
            // once, on the first read, and later reads reuse the same list. Because the getter
            // returns the mutable list itself, a caller that clears it triggers a rebuild on the
            // next read. A caller that adds to it changes what every later caller sees.
            if (sortedLanguageList.isEmpty()) {
                // Seventeen entries, among them "ar", "id" and "zh-CHT", which have no entry in
                // allLanguages, so findCachedLanguage never finds them. Several codes shared with
                // allLanguages carry different data here. For "en", this list uses first letter
                // "Y" and resource sfrxh, while allLanguages uses "T" and rfmfn. "de", "pt" and
                // "vi" also have different fullPinYin text, and so does "zh-CHS" through
                // createSimplifiedChinese. Editing one list does not update the other.
                val prioritized = arrayListOf(
                    Language(
                        language = "ar",
                        name = getString(R.string.yotzu),
                        firstPinYin = "A",
                        fullPinYin = "alaboyu",
                        icon = "https://flags.example/translate/national_flag/v1/ar.jpg"
                    ),
                    Language(
                        language = "de",
                        name = getString(R.string.oaodl),
                        firstPinYin = "D",
                        fullPinYin = "deyu",
                        icon = "https://flags.example/translate/national_flag/v1/de.jpg"
                    ),
                    Language(
                        language = "en",
                        name = getString(R.string.sfrxh),
                        firstPinYin = "Y",
                        fullPinYin = "yingyu",
                        icon = "https://flags.example/translate/national_flag/v1/en.jpg"
                    ),
                    Language(
                        language = "es",
                        name = getString(R.string.ixuyd),
                        firstPinYin = "X",
                        fullPinYin = "xibanya",
                        icon = "https://flags.example/translate/national_flag/v1/es.jpg"
                    ),
                    Language(
                        language = "fr",
                        name = getString(R.string.mknpb),
                        firstPinYin = "F",
                        fullPinYin = "fayu",
                        icon = "https://flags.example/translate/national_flag/v1/fr.jpg"
                    ),
                    Language(
                        language = "hi",
                        name = getString(R.string.mutes),
                        firstPinYin = "Y",
                        fullPinYin = "yindiyu-yindu",
                        icon = ""
                    ),
                    Language(
                        language = "id",
                        name = getString(R.string.pdurl),
                        firstPinYin = "Y",
                        fullPinYin = "yinniyu",
                        icon = "https://flags.example/translate/national_flag/v1/id.jpg"
                    ),
                    Language(
                        language = "it",
                        name = getString(R.string.rqyuv),
                        firstPinYin = "Y",
                        fullPinYin = "yidali",
                        icon = "https://flags.example/translate/national_flag/v1/it.jpg"
                    ),
                    Language(
                        language = "ja",
                        name = getString(R.string.vtpdc),
                        firstPinYin = "R",
                        fullPinYin = "riyu",
                        icon = "https://flags.example/translate/national_flag/v1/ja.jpg"
                    ),
                    Language(
                        language = "ko",
                        name = getString(R.string.curin),
                        firstPinYin = "H",
                        fullPinYin = "hanguo",
                        icon = "https://flags.example/translate/national_flag/v1/ko.jpg"
                    ),
                    Language(
                        language = "nl",
                        name = getString(R.string.nxcir),
                        firstPinYin = "H",
                        fullPinYin = "helan",
                        icon = "https://flags.example/translate/national_flag/v1/nl.jpg"
                    ),
                    Language(
                        language = "pt",
                        name = getString(R.string.fpkas),
                        firstPinYin = "P",
                        fullPinYin = "putaoya",
                        icon = "https://flags.example/translate/national_flag/v1/pt.jpg"
                    ),
                    Language(
                        language = "ru",
                        name = getString(R.string.gzult),
                        firstPinYin = "E",
                        fullPinYin = "eyu",
                        icon = "https://flags.example/translate/national_flag/v1/ru.jpg"
                    ),
                    Language(
                        language = "vi",
                        name = getString(R.string.kyrdv),
                        firstPinYin = "Y",
                        fullPinYin = "yuenan",
                        icon = "https://flags.example/translate/national_flag/v1/vi.jpg"
                    ),
                    Language(
                        language = "th",
                        name = getString(R.string.ydkrs),
                        firstPinYin = "T",
                        fullPinYin = "taiyu",
                        icon = "https://flags.example/translate/national_flag/v1/th.jpg"
                    ),
                    createSimplifiedChinese(),
                    Language(
                        language = "zh-CHT",
                        name = getString(R.string.picbg),
                        firstPinYin = "Z",
                        fullPinYin = "zhongwen-fanti",
                        icon = "https://flags.example/translate/national_flag/v1/zh.jpg"
                    )
                )
                // The final order is whatever LanguageComparator defines; the listing order above
                // is not kept. Sorting happens only here on the first build, so entries a caller
                // appends to sortedLanguageList later stay unsorted, at the end.
                sortedLanguageList.addAll(prioritized.sortedWith(LanguageComparator()))
            }
            // Registration runs on every read, not only the first. Each call rewrites every entry
            // of sortedLanguageList into languagesByCode, so entries a caller appended to the list
            // also become findable by findLanguage. A map value replaced elsewhere for one of
            // these codes is set back to the list's object.
            for (lang in sortedLanguageList) {
                // Keyed by language code. The seventeen prioritized codes are distinct, so the
                // first build adds seventeen keys. If an entry with a code already present were
                // appended to the list, the later entry in list order would replace the earlier
                // one in the map.
                languagesByCode[lang.language] = lang
            }
            // The same ArrayList instance is returned on every read, not a copy, so the list and
            // languagesByCode stay tied to one shared object.
            return sortedLanguageList
        }

    /**
     * 创建简体中文语言对象
     */
    fun createSimplifiedChinese(): Language {
        // Builds a new object and resolves the name through getString on every call. It supplies
        // the "zh-CHS" entry for both the prioritized list and fallbackLanguages. Its fullPinYin
        // differs from the "zh-CHS" entry in allLanguages, so findCachedLanguage and findLanguage
        // return different fullPinYin for this code.
        return Language(
            language = "zh-CHS",
            name = getString(R.string.wispd),
            firstPinYin = "Z",
            fullPinYin = "zhongwen-jianti",
            icon = "https://flags.example/translate/national_flag/v1/zh.jpg"
        )
    }

    /**
     * 从缓存中查找语言（快速查询）
     * @param languageCode 语言代码
     * @param languageName 默认名称
     * @return 匹配的语言
     */
    fun findCachedLanguage(languageCode: String, languageName: String): Language {
        // 初始化语言缓存
        if (languageCache.keys.isEmpty()) {
            // The fill happens only while languageCache is empty, so it runs on the first call and
            // is skipped afterwards. allLanguages is read at that moment, so entries added to
            // allLanguages after the first call are not picked up. allLanguages itself, with its
            // resolved names, is built when the object is first initialized.
            for (lang in allLanguages) {
                // Keyed by code. allLanguages has no repeated codes, so each entry gets its own
                // key; if one were repeated, the later entry in list order would win. Regional
                // variants such as "es-AR" are separate keys, and nothing strips the region, so an
                // unlisted "es-XX" is a miss rather than a match for "es".
                languageCache[lang.language] = lang
            }
        }
        // Example: findCachedLanguage("ar", "N") misses, because allLanguages holds only regional
        // Arabic codes such as "ar-DZ", and it returns the fallback. findCachedLanguage("ar-DZ",
        // "N") hits and ignores "N". The match is exact and case-sensitive.
        val cached = languageCache[languageCode]
        // A hit never depends on sortedLanguages having been read, unlike findLanguage. A code can
        // therefore be found here while findLanguage still returns its fallback for the same code.
        if (cached != null) {
            // Returns a new Language with all six fields taken from the stored entry, so callers
            // never hold the instance kept in languageCache and allLanguages.
            return Language(
                language = cached.language,
                name = cached.name,
                firstPinYin = cached.firstPinYin,
                firstEn = cached.firstEn,
                fullPinYin = cached.fullPinYin,
                icon = cached.icon
            )
        }
        // The miss path matches findLanguage: only the code and the given name are set, and the
        // remaining fields use the constructor defaults. Example: findCachedLanguage("id",
        // "Bahasa") returns language "id" and name "Bahasa", because "id" exists only in the
        // prioritized list.
        return Language(
            language = languageCode,
            name = languageName
        )
    }

    /**
     * 兜底语言列表
     */
    val fallbackLanguages: ArrayList<Language> = arrayListOf(
        Language(
            language = "en",
            name = getString(R.string.auprl),
            firstPinYin = "Y",
            fullPinYin = "yingyu",
            icon = "https://flags.example/translate/national_flag/v1/en.jpg"
        ),
        createSimplifiedChinese()
    )
}
