/*
 * Plain JUnit checks, without Robolectric, of the lunar calendar helpers. LunarCoreHelper converts
 * between Julian day numbers, solar dates and lunar dates at time zone 7.0. CalenderUtil builds
 * names, month lengths, solar terms, trực, nạp âm elements, good hours and directions from solar
 * dates or Julian days. Expected values are fixed dates, and a ten-year day-by-day round trip ties
 * both conversion directions together.
 */
package com.fenrilor.docbao24h;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil;
import com.fenrilor.docbao24h.tienich.calendar.LunarCoreHelper;
import com.fenrilor.docbao24h.tienich.calendar.LunarPhuong;
import com.fenrilor.docbao24h.tienich.calendar.TechlabGioHoangDao;
import com.fenrilor.docbao24h.util.LunarHelperV2;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The Vietnamese lunar calendar the calendar screens rest on: conversion, leap months, can-chi, terms, trực, hours. */
public class LunarCalendarRulesTest {
    /**
     * Kotlin objects reached through their INSTANCE field; they are shared and hold no test state.
     */
    private static final LunarCoreHelper CORE = LunarCoreHelper.INSTANCE;
    private static final CalenderUtil CAL = CalenderUtil.INSTANCE;

    /**
     * Returns [day, month, year, leap], where leap is 1 only for the repeated month of a leap
     * year; 7.0 is the UTC+7 offset in hours.
     */
    private static int[] lunar(int d, int m, int y) {
        return CORE.convertSolar2Lunar(d, m, y, 7.0);
    }

    /**
     * Julian day number; consecutive days differ by exactly 1, which the tests use for day
     * arithmetic.
     */
    private static int jd(int d, int m, int y) {
        return CORE.jdFromDate(d, m, y);
    }

    @Test
    public void tetFallsOnTheVietnameseNewMoon() {
        // Tết (1/1) of several years, in Vietnam's time zone; 1985 and 2007 differ from UTC+8 calendars.
        int[][] tet = {{21, 1, 1985}, {17, 2, 2007}, {25, 1, 2020}, {12, 2, 2021}, {1, 2, 2022},
                {22, 1, 2023}, {10, 2, 2024}, {29, 1, 2025}, {17, 2, 2026}};
        for (int[] t : tet) {
            // Both converters must agree; LunarHelperV2's result has three elements and no leap
            // flag.
            assertArrayEquals("Tết " + t[2], new int[]{1, 1, t[2], 0}, lunar(t[0], t[1], t[2]));
            assertArrayEquals(new int[]{1, 1, t[2]}, LunarHelperV2.INSTANCE.Solar2Lunar(t[0], t[1], t[2]));
            // Steps back one Julian day and converts to a solar date, so month and year boundaries
            // are handled; for example, 10/2/2024 minus one day is 9/2/2024.
            int[] eve = CORE.jdToDate(jd(t[0], t[1], t[2]) - 1);
            int[] l = lunar(eve[0], eve[1], eve[2]);
            // The eve of Tết must fall in month 12 of the previous lunar year.
            assertEquals("eve of Tết " + t[2], 12, l[1]);
            assertEquals(t[2] - 1, l[2]);
        }
    }

    @Test
    public void leapMonthsAndLunarToSolar() {
        // 2020 repeats the 4th month, 2023 the 2nd.
        assertArrayEquals(new int[]{1, 4, 2020, 0}, lunar(23, 4, 2020));
        // The same lunar month number appears twice, with the flag marking the second; the month
        // after it, from 21/6, is the ordinary 5th.
        assertArrayEquals(new int[]{1, 4, 2020, 1}, lunar(23, 5, 2020));
        assertArrayEquals(new int[]{1, 5, 2020, 0}, lunar(21, 6, 2020));
        assertArrayEquals(new int[]{1, 2, 2023, 0}, lunar(20, 2, 2023));
        assertArrayEquals(new int[]{1, 2, 2023, 1}, lunar(22, 3, 2023));
        assertArrayEquals(new int[]{1, 3, 2023, 0}, lunar(20, 4, 2023));
        // The leap flag picks between the two 4th months, whose first days fall a month apart.
        assertArrayEquals(new int[]{23, 5, 2020}, CORE.convertLunar2Solar(1, 4, 2020, 1, 7.0));
        assertArrayEquals(new int[]{23, 4, 2020}, CORE.convertLunar2Solar(1, 4, 2020, 0, 7.0));
        // Asking for a leap month that the year lacks gives [0,0,0].
        assertArrayEquals(new int[]{0, 0, 0}, CORE.convertLunar2Solar(1, 3, 2020, 1, 7.0));
        // 2024 has no leap 4th month, so the converter returns all zeros instead of a date.
        assertArrayEquals(new int[]{0, 0, 0}, CORE.convertLunar2Solar(1, 4, 2024, 1, 7.0));
        // A month's length counted from its own 1st, a leap month's too (the wheel's days and the hub card).
        assertEquals(30, CAL.getTotalDayOfLunarMonth(4, new DateTime(2020, 4, 23, 0, 0)));
        assertEquals(29, CAL.getTotalDayOfLunarMonth(4, new DateTime(2020, 5, 23, 0, 0)));
        assertEquals(29, CAL.getTotalDayOfLunarMonth(2, new DateTime(2023, 3, 22, 0, 0)));
        // ChooseDateActivity's lunar pick: lunar 1/1/2024 is 10/2/2024.
        DateTime s = CAL.getSolarFromLunar(1, 1, 2024);
        // Only the date fields are compared; the time of day in the DateTime is ignored.
        assertEquals("10/2/2024", s.getDayOfMonth() + "/" + s.getMonthOfYear() + "/" + s.getYear());
    }

    @Test
    public void solarToLunarToSolarRoundTripsEveryDay() {
        int prevDay = 0;
        // Visits every Julian day from 2018 to 2027 inclusive.
        for (int j = jd(1, 1, 2018); j <= jd(31, 12, 2027); j++) {
            int[] s = CORE.jdToDate(j);
            int[] l = lunar(s[0], s[1], s[2]);
            // Converting the lunar date back, leap flag included, must give the original solar
            // array.
            assertArrayEquals("day " + j, s, CORE.convertLunar2Solar(l[0], l[1], l[2], l[3], 7.0));
            // The lunar day must rise by one or reset to 1 after day 29 or 30; prevDay is 0 only
            // on the first pass, which the last condition accepts.
            assertTrue(l[0] == prevDay + 1 || (l[0] == 1 && (prevDay == 29 || prevDay == 30) || prevDay == 0));
            prevDay = l[0];
        }
    }

    @Test
    public void canChiNamesOfYearMonthDay() {
        // getLunarYearCanChiName adds the Năm prefix, while getLunarYearCanChi returns the bare
        // name.
        assertEquals("Năm Canh Tý", CAL.getLunarYearCanChiName(2020));
        assertEquals("Năm Quý Mão", CAL.getLunarYearCanChiName(2023));
        assertEquals("Năm Giáp Thìn", CAL.getLunarYearCanChiName(2024));
        assertEquals("Bính Ngọ", CAL.getLunarYearCanChi(2026));
        // 1/1/2000 was a Mậu Ngọ day; the day names run in a 60-day cycle.
        assertEquals("Mậu Ngọ", CAL.getLunarDayCanChiName(new DateTime(2000, 1, 1, 12, 0)));
        // The same day name returns exactly 60 days later.
        assertEquals("Mậu Ngọ", CAL.getLunarDayCanChiName(new DateTime(2000, 1, 1, 12, 0).plusDays(60)));
        assertEquals("Giáp Thìn", CAL.getLunarDayCanChiName(new DateTime(2024, 2, 10, 12, 0)));
        // The month's can-chi is computed from a lunar day, month and year; the same lunar month
        // in two successive years gets different stems.
        assertEquals("Bính Dần", CAL.getLunarMonthCanChiName(1, 1, 2024));
        assertEquals("Giáp Dần", CAL.getLunarMonthCanChiName(1, 1, 2023));
        // The date card's line: a day before Tết still belongs to the old lunar year; T = 29-day month, Đ = 30.
        assertEquals("Ngày 30 tháng 12(Đ), Năm Quý Mão", CAL.getLunarDay(9, 2, 2024));
        assertEquals("Ngày 1 tháng 1(T), Năm Giáp Thìn", CAL.getLunarDay(10, 2, 2024));
        assertEquals("Ngày 1 tháng 1(Đ), Năm Ất Tỵ", CAL.getLunarDay(29, 1, 2025));
    }

    @Test
    public void solarTermsTrucHoursAndDirections() {
        // Xuân phân 2024 fell on 20/3 at 10:06 (UTC+7): the term of a day is the one in force at its start.
        assertEquals("Kinh trập", CAL.getTietKhi(jd(20, 3, 2024)).name());
        assertEquals("Xuân phân", CAL.getTietKhi(jd(21, 3, 2024)).name());
        assertEquals("Đông chí", CAL.getTietKhi(jd(1, 1, 2025)).name());
        assertEquals("Lập xuân", CAL.getTietKhi(jd(10, 2, 2024)).name());
        // next() steps to the following term; two steps from 1/3/2024, which is Vũ Thủy, reach
        // Xuân phân.
        assertEquals("Vũ Thủy", CAL.getTietKhi(jd(10, 2, 2024)).next().name());
        assertEquals("Xuân phân", CAL.getTietKhi(jd(1, 3, 2024)).next().next().name());
        // Trực Kiến falls on the day whose branch is the month's (Dần after Lập xuân); Tết 2024, a Thìn day, is Mãn.
        assertEquals("Kiến", CAL.truc(jd(8, 2, 2024)).name());
        assertEquals("Mãn", CAL.truc(jd(10, 2, 2024)).name());
        // Nạp âm element of the day: Giáp Thìn is Hoả, Canh Ngọ is Thổ.
        assertEquals("Hoả", CAL.getNguHanh(jd(10, 2, 2024)).name());
        assertEquals("Thổ", CAL.getNguHanh(jd(13, 1, 2000)).name());
        // Good hours of a Tý day (6/2/2024): Tý, Sửu, Mão, Ngọ, Thân, Dậu.
        List<String> hours = new ArrayList<>();
        // Each good hour prints as its branch name and its hour range; Tý spans midnight, from 23
        // to 1.
        for (TechlabGioHoangDao h : CAL.getGioHD(jd(6, 2, 2024))) hours.add(h.getChi().name() + " " + h.getFrom() + "-" + h.getTo());
        assertEquals("[Tý 23-1, Sửu 1-3, Mão 5-7, Ngọ 11-13, Thân 15-17, Dậu 17-19]", hours.toString());
        // Departure directions of a Giáp day: Hỷ thần Đông Bắc, Tài thần Đông Nam.
        int can = CAL.getDateCanChi(jd(10, 2, 2024)).getFirst();
        // Only the third argument differs between the two calls; 0 gives hy and 1 gives tai. Each
        // result is a pair of direction indices, named by LunarPhuong and joined with a space.
        kotlin.Pair<Integer, Integer> hy = CAL.getDepartureDirection(can, 4, 0);
        kotlin.Pair<Integer, Integer> tai = CAL.getDepartureDirection(can, 4, 1);
        assertEquals("Đông Bắc", LunarPhuong.INSTANCE.name(hy.getFirst()) + " " + LunarPhuong.INSTANCE.name(hy.getSecond()));
        assertEquals("Đông Nam", LunarPhuong.INSTANCE.name(tai.getFirst()) + " " + LunarPhuong.INSTANCE.name(tai.getSecond()));
    }
}
