package com.renrilin.stepaward.base.activity;

/** What a page's presenter calls back on. */
public interface BaseActivityView {
}
