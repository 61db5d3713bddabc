/*
 * Checks UserUtils against the login page: after a number is signed in, isLoginFirst and
 * isLoginWithoutBuild pass and the user id is known, but isLogin also needs the build flag in the
 * default preferences; logging out clears all of them. A second test checks that addCoin never
 * lets the balance drop below zero.
 */
package com.example.a14409.overtimerecord.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.snmi.login.ui.UserLoginActivity;
import com.snmi.login.ui.utils.AppLogOutUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserUtilsTest {

    @Before
    public void setUp() {
        // Clears the default preferences, so the build flag set below does not carry into the next
        // test.
        SPStaticUtils.clear();
    }

    @Test
    public void loginChecksFollowTheSignInAndTheBuildFlag() {
        assertFalse(UserUtils.isLoginFirst());
        assertFalse(UserUtils.isLoginWithoutBuild());
        assertEquals("", UserUtils.getUserId());

        // setup() runs the login page; the number goes into android.R.id.edit and
        // android.R.id.button1 submits it.
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(android.R.id.edit)).setText("13900000000");
        login.findViewById(android.R.id.button1).performClick();
        assertTrue(UserUtils.isLoginFirst());
        assertTrue(UserUtils.isLoginWithoutBuild());
        assertFalse(UserUtils.isLogin());
        // The build flag is set by hand, as nothing else in this test sets it.
        SPUtils.getInstance().put(UserUtils.sp_buildUserInfoSuccess, true);
        assertTrue(UserUtils.isLogin());
        // The user id is "u" followed by the signed-in number.
        assertEquals("u13900000000", UserUtils.getUserId());

        AppLogOutUtils.AppLogOut(login);
        assertFalse(UserUtils.isLogin());
        assertFalse(UserUtils.isLoginFirst());
        assertEquals("", UserUtils.getUserId());
    }

    @Test
    public void coinsNeverGoBelowZero() {
        UserUtils.addCoin(30);
        assertEquals(30, UserUtils.getCoin());
        // 30 − 50 would give −20, which is held at 0, so the next +5 gives 5, not −15.
        UserUtils.addCoin(-50);
        assertEquals(0, UserUtils.getCoin());
        UserUtils.addCoin(5);
        assertEquals(5, UserUtils.getCoin());
    }
}
