package com.galderio.translator.entity

/**
 * 优惠商品项，按 JSON 存取（见 PreferentialBeanManagerBeanToken）；调用方不读它的字段。
 */
class ProductItemBean
