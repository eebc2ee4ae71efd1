/*
 * Plain JUnit checks of the shared rule helpers: MD5 password hashing, the mobile number rule, the
 * password rule with its error messages, and reading server times.
 */
package com.pritenix.standard.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pritenix.standard.component.MD5.MD5Utils;
import com.pritenix.standard.component.utils.CommonUtils;
import com.pritenix.standard.component.utils.DateUtil;

import org.junit.Test;

public class RulesTest {

    @Test
    public void passwordsAreSentAsLowerCaseHexMd5() {
        // md5 gives lowercase hex, and getMD5 returns the same result.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.md5("123456"));
        assertEquals(MD5Utils.md5("123456"), MD5Utils.getMD5("123456"));
    }

    @Test
    public void mobileNumbersAreElevenDigitsFromOneThreeToOneNine() {
        // Numbers must be 11 digits long and start with 13 to 19: 12… is refused, and so are 10 or
        // 12 digits and the empty string.
        assertTrue(CommonUtils.isMobileNO("13812345678"));
        assertTrue(CommonUtils.isMobileNO("19912345678"));
        assertFalse(CommonUtils.isMobileNO("12812345678"));
        assertFalse(CommonUtils.isMobileNO("1381234567"));
        assertFalse(CommonUtils.isMobileNO("138123456789"));
        assertFalse(CommonUtils.isMobileNO(""));
    }

    @Test
    public void passwordsAreSixToSixteenLettersOrDigits() {
        // An empty string means the password is acceptable; otherwise a message names the first
        // rule broken. 4 characters is too short, 17 too long, and a space or '!' breaks the
        // letters-and-digits rule.
        assertEquals("", CommonUtils.isPasswordFormat("abc123"));
        assertEquals("", CommonUtils.isPasswordFormat("A1234567890bcdef"));
        assertEquals("请输入密码", CommonUtils.isPasswordFormat(""));
        assertEquals("密码长度为6-16位", CommonUtils.isPasswordFormat("ab12"));
        assertEquals("密码长度为6-16位", CommonUtils.isPasswordFormat("A1234567890bcdefg"));
        assertEquals("密码只能由字母和数字组成", CommonUtils.isPasswordFormat("abc 12!"));
    }

    @Test
    public void serverTimesAreReadWithAZeroBasedMonth() {
        assertEquals(2026, DateUtil.getYear("2026-03-09 08:15:00"));
        // The month comes back zero-based: "03" reads as 2.
        assertEquals(2, DateUtil.getMonth("2026-03-09 08:15:00"));
        assertEquals(9, DateUtil.getDay("2026-03-09"));
        // Two times on the same calendar day count as the same day even when the time parts
        // differ.
        assertTrue(DateUtil.isSameDay(DateUtil.StringToDate("2026-03-09 23:59:59"), DateUtil.StringToDate("2026-03-09")));
    }
}
