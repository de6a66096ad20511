// Stand-in for Lancet's Scope (me.ele.lancet): build-time weaving is not run here.
package me.ele.lancet.base;

public enum Scope { SELF, DIRECT, ALL, LEAF, ALL_CHILDREN }
