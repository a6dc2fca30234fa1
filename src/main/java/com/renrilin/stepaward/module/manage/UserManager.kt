package com.renrilin.stepaward.module.manage

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/** The signed-in user as last stored in the preferences file "user". */
object UserManager {

    const val PREFS = "user"
    const val KEY_USER_ID = "user_id"
    const val KEY_VIP = "vip"
    const val KEY_CAN_OPEN = "can_open"
    const val KEY_COUNTDOWN_SECONDS = "countdown_seconds"

    /**
     * Looked up on each access rather than held in a field.
     */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * A missing id reads as "", which isLoggedIn treats as logged out.
     */
    fun getUserId(): String = prefs.getString(KEY_USER_ID, "") ?: ""

    fun isLoggedIn(): Boolean = getUserId().isNotEmpty()

    fun isVip(): Boolean = prefs.getBoolean(KEY_VIP, false)

    /** Whether the user waits out the red packet's countdown before it opens. */
    fun canOpen(): Boolean = prefs.getBoolean(KEY_CAN_OPEN, false)

    /**
     * Three seconds when no countdown has been stored.
     */
    fun getCountdownSeconds(): Int = prefs.getInt(KEY_COUNTDOWN_SECONDS, 3)
}
