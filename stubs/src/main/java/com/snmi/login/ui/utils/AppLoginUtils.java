// Stand-in for the maker's sign-in library (not served by any registry): whether one-tap login is
// offered; the stand-in login page always asks for the number.
package com.snmi.login.ui.utils;

public class AppLoginUtils {
    public static boolean showOneLogin = true;
}
