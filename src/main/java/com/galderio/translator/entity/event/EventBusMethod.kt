/*
 * Integer tags that name kinds of message, such as closing pages, ad actions, accessibility
 * service state and text translation clicks. Each value is distinct, so a code compared against
 * them matches only one.
 */
package com.galderio.translator.entity.event

const val TAG_CLOSE_VIP_SINGLE = 1

const val TAG_DOCUMENT_RECORD_DEL = 3
const val TAG_RESET_DOCUMENT_TRANS_STATE =4
const val TAG_LOGIN_SUC_AND_BUY = 5
const val TAG_CLOSE_PAGE_MULT = 6
const val TAG_SHOW_AD_INTERSTITIAL=7
const val TAG_CLOSE_VERIFY = 8

const val TAG_ACCESSIBLE_DESTROY_STATE = 9
const val TAG_ACCESSIBLE_SERVICE_CONNECT_STATE = 10
const val TAG_CLOSE_DRAG_OR_FULL_TRANSLATE = 11
const val TAG_CHANGE_AUTO_HIDE_FLOAT_BUTTON_STATUS=12

//文本翻译点击
const val TAG_TEXT_TRANS_CLICK=13
//预加载视频激励广告
const val TAG_PRELOAD_VIDEO_REWARD_AD=14
