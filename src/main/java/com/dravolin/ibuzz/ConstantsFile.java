/*
 * Holds app-wide constants and a few static helpers: school id strings and id groups, intent,
 * bundle, preference and JSON keys, geofence landmarks, payment market codes, and two hard-coded
 * fee-dues JSON payloads. The helpers read shared state instead of taking it as arguments.
 * getActiveUser resolves the id held by the UserSession singleton against the default Realm.
 * currentSession picks an academic-year string from the static MainActivity.appType and falls back
 * to that user's school id. AREA_LANDMARKS is filled once by the static initializer when the class
 * loads, so its entries exist before any code reads the map.
 */
package com.dravolin.ibuzz;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.AppType;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * All members are static, so no instance state is involved and every caller sees the same values.
 * The first hard-coded payload, feeWithMonthly, is a JSON object with a status and a response
 * object keyed by student id. Each student entry carries fee flags, a payment_options array and a
 * dues object. In the first entry the dues keys "1", "2" and "3" use the same numbers as the
 * option ids 1, 2 and 3. Each due period has a name, a date range, a total and head_labels
 * amounts. Its last period, NOV, has four heads of 1000 and a total of 4000.
 */
public class ConstantsFile {

    /**
     * School ids are kept as decimal strings. They match with String.equals against ids read as
     * text, not against numeric values, so "299507" and the integer 299507 never compare equal.
     */
    public static final String HASIS = "299507";
    public static final String USGS = "299508";
    /**
     * PSN and PSN_SCHOOL_ID further down both hold "299583", so a check against either constant
     * matches the same school.
     */
    public static final String PSN = "299583";

    /**
     * The remaining ids use the same string form. Several also appear in the group arrays near the
     * end of the class: RIST in rainbow, and LAS_SCHOOL_ID with LADB_SCHOOL_ID in little_angels.
     */
    public static final String CREDENCE_SCHOOL_ID = "299627";
    public static final String MSF = "299639";
    public static final String MSF1 = "299640";
    public static final String LPS = "299649";
    public static final String DISF = "299593";
    /**
     * RIST is the last member of the rainbow array and the only entry there given by a named
     * constant rather than a literal.
     */
    public static final String RIST = "299635";
    public static final String HIGH_SCHOOL_GIRLS = "299658";
    public static final String FOUNDATION_SCHOOL_ID = "299595";
    public static final String SRIS = "299610";
    public static final String LAJW_SCHOOL_ID = "299578";
    public static final String RIYADH_EDUCATIONAL_SCHOOL = "299657";
    public static final String ISRAK_TEST = "299680";
    public static final String VKES_SCHOOL_ID = "299597";
    public static final String SHIVNERI_SCHOOL_ID = "299655";
    public static final String JIGYASA_SCHOOL_ID = "299656";
    public static final String TCH = "300004";
    public static final String ARAVALI = "300016";
    /**
     * IISB_SCHOOL_ID is the first element of the iis array, so changing this value changes that
     * group's membership too.
     */
    public static final String IISB_SCHOOL_ID = "299419";
    /**
     * Same value as PSN above; both names resolve to one id.
     */
    public static final String PSN_SCHOOL_ID = "299583";
    public static final String LAHS_SCHOOL_ID = "299545";
    /**
     * LADB_SCHOOL_ID and LAS_SCHOOL_ID on the next line together make up the two-element
     * little_angels array.
     */
    public static final String LADB_SCHOOL_ID = "299537";
    public static final String LAS_SCHOOL_ID = "299538";
    public static final String YPS_PATIALA = "299584";
    public static final String SPK = "290176";
    public static final String SNSTEST_SCHOOL_ID = "299385";
    public static final String SAI_MEMORIAL = "299632";

    //feed months fee data
    public static String feeWithMonthly = "{\n" +
            "  \"status\": 200,\n" +
            "  \"response\": {\n" +
            "    \"132085988\": {\n" +
            "      \"school_id\": \"290002\",\n" +
            "      \"student_id\": \"132085988\",\n" +
            "      \"year\": \"2017-2018\",\n" +
            "      \"admission_number\": \"SNS\\/GN\\/16\\/1522\",\n" +
            "      \"show_payment_option\": 0,\n" +
            "      \"pay_bus_fee\": 0,\n" +
            "      \"bus_fee\": 660,\n" +
            "      \"pay_misc_fee\": 0,\n" +
            "      \"misc_fee\": 760,\n" +
            "      \"payment_options\": [\n" +
            "        {\n" +
            "          \"id\": 1,\n" +
            "          \"key\": \"onetime\",\n" +
            "          \"Label\": \"One Time\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"id\": 2,\n" +
            "          \"key\": \"installment\",\n" +
            "          \"Label\": \"Installment\"\n" +
            "        },\n" +
            "{\n" +
            "          \"id\": 3,\n" +
            "          \"key\": \"monthly\",\n" +
            "          \"Label\": \"Monthly\"\n" +
            "        }\n" +
            "      ],\n" +
            "      \"installmet_type\": \"\",\n" +
            "      \"dues\": {\n" +
            "        \"1\": [\n" +
            "          {\n" +
            "            \"name\": \"APR\",\n" +
            "            \"head\": \"Apr, 2017\",\n" +
            "            \"months\": \"Apr - Jun\",\n" +
            "            \"payment_start_date\": \"2017-04-01\",\n" +
            "            \"payment_end_date\": \"2017-06-30\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"JUL\",\n" +
            "            \"head\": \"Jul, 2017\",\n" +
            "            \"months\": \"Jul - Sep\",\n" +
            "            \"payment_start_date\": \"2017-07-01\",\n" +
            "            \"payment_end_date\": \"2017-09-30\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"OCT\",\n" +
            "            \"head\": \"Oct, 2017\",\n" +
            "            \"months\": \"Oct - Dec\",\n" +
            "            \"payment_start_date\": \"2017-10-01\",\n" +
            "            \"payment_end_date\": \"2017-12-31\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"JAN\",\n" +
            "            \"head\": \"Jan, 2018\",\n" +
            "            \"months\": \"Jan - Mar\",\n" +
            "            \"payment_start_date\": \"2018-01-01\",\n" +
            "            \"payment_end_date\": \"2018-03-31\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          }\n" +
            "        ],\n" +
            "        \"2\": [\n" +
            "          {\n" +
            "            \"name\": \"APR\",\n" +
            "            \"head\": \"Apr, 2017\",\n" +
            "            \"months\": \"Apr - Jun\",\n" +
            "            \"payment_start_date\": \"2017-04-01\",\n" +
            "            \"payment_end_date\": \"2017-06-30\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 45425\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"OCT\",\n" +
            "            \"head\": \"Oct, 2017\",\n" +
            "            \"months\": \"Oct - Dec\",\n" +
            "            \"payment_start_date\": \"2017-10-01\",\n" +
            "            \"payment_end_date\": \"2017-12-31\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"JAN\",\n" +
            "            \"head\": \"Jan, 2018\",\n" +
            "            \"months\": \"Jan - Mar\",\n" +
            "            \"payment_start_date\": \"2018-01-01\",\n" +
            "            \"payment_end_date\": \"2018-03-31\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              }\n" +
            "            ]\n" +
            "          }\n" +
            "        ],\n" +
            "\"3\": [\n" +
            "          {\n" +
            "            \"name\": \"APR\",\n" +
            "            \"head\": \"Apr, 2017\",\n" +
            "            \"months\": \"Apr - Jun\",\n" +
            "            \"payment_start_date\": \"2017-04-01\",\n" +
            "            \"payment_end_date\": \"2017-06-30\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"JUL\",\n" +
            "            \"head\": \"Jul, 2017\",\n" +
            "            \"months\": \"Jul - Sep\",\n" +
            "            \"payment_start_date\": \"2017-07-01\",\n" +
            "            \"payment_end_date\": \"2017-09-30\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"OCT\",\n" +
            "            \"head\": \"Oct, 2017\",\n" +
            "            \"months\": \"Oct - Dec\",\n" +
            "            \"payment_start_date\": \"2017-10-01\",\n" +
            "            \"payment_end_date\": \"2017-12-31\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"JAN\",\n" +
            "            \"head\": \"Jan, 2018\",\n" +
            "            \"months\": \"Jan - Mar\",\n" +
            "            \"payment_start_date\": \"2018-01-01\",\n" +
            "            \"payment_end_date\": \"2018-03-31\",\n" +
            "            \"total\": 50000,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "{\n" +
            "            \"name\": \"NOV\",\n" +
            "            \"head\": \"Nov, 2018\",\n" +
            "            \"months\": \"Nov - Dec\",\n" +
            "            \"payment_start_date\": \"2018-01-01\",\n" +
            "            \"payment_end_date\": \"2018-03-31\",\n" +
            "            \"total\": 4000,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 1000\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 1000\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 1000\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 1000\n" +
            "              }\n" +
            "            ]\n" +
            "          }\n" +
            "        ]\n" +
            "      }\n" +
            "    },\n" +
            "    \"132086235\": {\n" +
            "      \"school_id\": \"290002\",\n" +
            "      \"student_id\": \"132086235\",\n" +
            "      \"year\": 2018,\n" +
            "      \"admission_number\": \"SNS\\/GN\\/16\\/1523\",\n" +
            "      \"show_payment_option\": 0,\n" +
            "      \"pay_bus_fee\": 660,\n" +
            "      \"bus_fee\": 660,\n" +
            "      \"pay_misc_fee\": 0,\n" +
            "      \"misc_fee\": 0,\n" +
            "      \"payment_options\": [\n" +
            "        \n" +
            "      ],\n" +
            "      \"installmet_type\": \"\",\n" +
            "      \"dues\": {\n" +
            "        \"1\": [\n" +
            "          {\n" +
            "            \"name\": \"APR\",\n" +
            "            \"head\": \"Apr, 2018\",\n" +
            "            \"months\": \"Apr - Sep\",\n" +
            "            \"payment_start_date\": \"2018-04-01\",\n" +
            "            \"payment_end_date\": \"2018-09-30\",\n" +
            "            \"total\": 213002,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 1033440014702215868,\n" +
            "                \"name\": \"Admission Fee\",\n" +
            "                \"amount\": 150000\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 1147746402604941983,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 56357\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 1147746694587220640,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6645\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 1147746928000238241,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 0\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"OCT\",\n" +
            "            \"head\": \"Oct, 2018\",\n" +
            "            \"months\": \"Oct - Mar\",\n" +
            "            \"payment_start_date\": \"2018-10-01\",\n" +
            "            \"payment_end_date\": \"2019-03-31\",\n" +
            "            \"total\": 63002,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 1147746402604941983,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 56357\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 1147746694587220640,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6645\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 1147746928000238241,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 0\n" +
            "              }\n" +
            "            ]\n" +
            "          }\n" +
            "        ]\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * Same layout as feeWithMonthly but narrower. payment_options stops at one-time and
     * installment, dues has only keys "1" and "2", and every bus and misc fee field is 0. In dues
     * "1" each period total is its head sum, for example 7245 + 45425 + 6153 + 10486 = 69309. For
     * student 132086235 the APR total is 213002 = 150000 + 56357 + 6645 + 0, and OCT drops the
     * admission head, giving 63002. Slashes in admission numbers appear plain here but as \/ in
     * feeWithMonthly, and a JSON parser decodes both to /.
     */
    public static String s = "{\n" +
            "  \"status\": 200,\n" +
            "  \"response\": {\n" +
            "    \"132085988\": {\n" +
            "      \"school_id\": \"290002\",\n" +
            "      \"student_id\": \"132085988\",\n" +
            "      \"year\": \"2017-2018\",\n" +
            "      \"admission_number\": \"SNS/GN/16/1522\",\n" +
            "      \"show_payment_option\": 0,\n" +
            "      \"pay_bus_fee\": 0,\n" +
            "      \"bus_fee\": 0,\n" +
            "      \"pay_misc_fee\": 0,\n" +
            "      \"misc_fee\": 0,\n" +
            "      \"payment_options\": [\n" +
            "        {\n" +
            "          \"id\": 1,\n" +
            "          \"key\": \"onetime\",\n" +
            "          \"Label\": \"One Time\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"id\": 2,\n" +
            "          \"key\": \"installment\",\n" +
            "          \"Label\": \"Installment\"\n" +
            "        }\n" +
            "      ],\n" +
            "      \"installmet_type\": \"\",\n" +
            "      \"dues\": {\n" +
            "        \"1\": [\n" +
            "          {\n" +
            "            \"name\": \"APR\",\n" +
            "            \"head\": \"Apr, 2017\",\n" +
            "            \"months\": \"Apr - Jun\",\n" +
            "            \"payment_start_date\": \"2017-04-01\",\n" +
            "            \"payment_end_date\": \"2017-06-30\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"JUL\",\n" +
            "            \"head\": \"Jul, 2017\",\n" +
            "            \"months\": \"Jul - Sep\",\n" +
            "            \"payment_start_date\": \"2017-07-01\",\n" +
            "            \"payment_end_date\": \"2017-09-30\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"OCT\",\n" +
            "            \"head\": \"Oct, 2017\",\n" +
            "            \"months\": \"Oct - Dec\",\n" +
            "            \"payment_start_date\": \"2017-10-01\",\n" +
            "            \"payment_end_date\": \"2017-12-31\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"JAN\",\n" +
            "            \"head\": \"Jan, 2018\",\n" +
            "            \"months\": \"Jan - Mar\",\n" +
            "            \"payment_start_date\": \"2018-01-01\",\n" +
            "            \"payment_end_date\": \"2018-03-31\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          }\n" +
            "        ],\n" +
            "\"2\": [\n" +
            "          {\n" +
            "            \"name\": \"APR\",\n" +
            "            \"head\": \"Apr, 2017\",\n" +
            "            \"months\": \"Apr - Jun\",\n" +
            "            \"payment_start_date\": \"2017-04-01\",\n" +
            "            \"payment_end_date\": \"2017-06-30\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 45425\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"OCT\",\n" +
            "            \"head\": \"Oct, 2017\",\n" +
            "            \"months\": \"Oct - Dec\",\n" +
            "            \"payment_start_date\": \"2017-10-01\",\n" +
            "            \"payment_end_date\": \"2017-12-31\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 45425\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6153\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 10486\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"JAN\",\n" +
            "            \"head\": \"Jan, 2018\",\n" +
            "            \"months\": \"Jan - Mar\",\n" +
            "            \"payment_start_date\": \"2018-01-01\",\n" +
            "            \"payment_end_date\": \"2018-03-31\",\n" +
            "            \"total\": 69309,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 754840794036175506,\n" +
            "                \"name\": \"Annual Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841036810879635,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841276238529172,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 754841525019476629,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 7245\n" +
            "              }\n" +
            "            ]\n" +
            "          }\n" +
            "        ]\n" +
            "      }\n" +
            "    },\n" +
            "    \"132086235\": {\n" +
            "      \"school_id\": \"290002\",\n" +
            "      \"student_id\": \"132086235\",\n" +
            "      \"year\": 2018,\n" +
            "      \"admission_number\": \"SNS/GN/16/1523\",\n" +
            "      \"show_payment_option\": 0,\n" +
            "      \"pay_bus_fee\": 0,\n" +
            "      \"bus_fee\": 0,\n" +
            "      \"pay_misc_fee\": 0,\n" +
            "      \"misc_fee\": 0,\n" +
            "      \"payment_options\": [\n" +
            "        \n" +
            "      ],\n" +
            "      \"installmet_type\": \"\",\n" +
            "      \"dues\": {\n" +
            "        \"1\": [\n" +
            "          {\n" +
            "            \"name\": \"APR\",\n" +
            "            \"head\": \"Apr, 2018\",\n" +
            "            \"months\": \"Apr - Sep\",\n" +
            "            \"payment_start_date\": \"2018-04-01\",\n" +
            "            \"payment_end_date\": \"2018-09-30\",\n" +
            "            \"total\": 213002,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 1033440014702215868,\n" +
            "                \"name\": \"Admission Fee\",\n" +
            "                \"amount\": 150000\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 1147746402604941983,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 56357\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 1147746694587220640,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6645\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 1147746928000238241,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 0\n" +
            "              }\n" +
            "            ]\n" +
            "          },\n" +
            "          {\n" +
            "            \"name\": \"OCT\",\n" +
            "            \"head\": \"Oct, 2018\",\n" +
            "            \"months\": \"Oct - Mar\",\n" +
            "            \"payment_start_date\": \"2018-10-01\",\n" +
            "            \"payment_end_date\": \"2019-03-31\",\n" +
            "            \"total\": 63002,\n" +
            "            \"head_labels\": [\n" +
            "              {\n" +
            "                \"id\": 1147746402604941983,\n" +
            "                \"name\": \"Tuition Fee\",\n" +
            "                \"amount\": 56357\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 1147746694587220640,\n" +
            "                \"name\": \"Meal Charges\",\n" +
            "                \"amount\": 6645\n" +
            "              },\n" +
            "              {\n" +
            "                \"id\": 1147746928000238241,\n" +
            "                \"name\": \"Transportation Charges\",\n" +
            "                \"amount\": 0\n" +
            "              }\n" +
            "            ]\n" +
            "          }\n" +
            "        ]\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * Writes one info-level log line with a tag built from the identifier and a message built from
     * the value. For example, print("fee", "100") logs tag "identifier = fee" with message "value
     * = 100". Because the identifier becomes part of the tag, each distinct identifier appears
     * under its own tag in logcat filters.
     */
    public static void print(String identifier, String value) {
        // String concatenation turns a null identifier or value into the text "null", so null
        // arguments still produce a log line instead of failing.
        Log.i("identifier = " + identifier, "value = " + value);
    }

    /**
     * Builds and immediately shows a toast. The length is passed straight through, so callers
     * supply Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showMessage(Context context, String message, int length) {
        // Toast needs a thread with a Looper, normally the main thread, so calls made from
        // background work have to be posted to that thread first.
        Toast.makeText(context, message, length).show();
    }

    /**
     * Keys used to read flags and values from JSON or stored settings. The string value, not the
     * constant's name, is what has to match the data.
     */
    public static final String COLLEGE_FEATURE_ENABLE = "college_feature_enable";

    /**
     * These header keys contain spaces and are matched as exact strings, spaces included.
     */
    public static final String JSON_KEY_CLASSWORK_HEADER = "published classword";
    public static final String JSON_KEY_HOMEWORK_HEADER = "published homework";

    public static final String KEY_CURRENCY_JSON_KEY = "currency";

    public static final String IS_COLLEGE = "is_college";

    //preferences key
    public static final String KEY_FB_TOKEN = "KEY_FB_TOKEN";
    /**
     * Preference keys whose stored text equals the constant's own name, so an entry can be
     * recognised by that name when inspecting the preferences file.
     */
    public static final String KEY_USER_ID = "KEY_USER_ID";
    public static final String KEY_POSITION = "KEY_POSITION";
    public static final String KEY_MAP_KEY = "KEY_MAP_KEY";

    //intent and bundle key
    public static final String PREVIEW_IMAGE = "preview_image";
    /**
     * Extra keys for intents and bundles. Every value in this block is distinct, which matters
     * because two extras put under the same key in one bundle keep only the last value written.
     */
    public static final String ATTACHMENT_URL = "attachment_url";
    public static final String COURSE_ID = "course_id";
    public static final String COURSE_NAME = "course_name";
    public static final String GROUPS = "groups";
    public static final String SECTIONS = "sections";
    public static final String SELECTED_CLASS = "selected_class";
    public static final String STUDENT_LIST = "student_list";
    public static final String STUDENT_META_KEYS = "student_meta_keys";
    public static final String STUDENT_POSSIBLE_VALUES = "student_possible_values";
    public static final String SPINNER_ITEM = "spinner_item";
    public static final String STUDENT_UI_DATA = "student_ui_data";
    public static final String COURSE_LIST = "course_list";
    public static final String COMMON_DATA = "common_data";
    public static final String STUDENT_CHECKBOX = "student_checkbox";
    public static final String COMPOSE_MAIL_LIST = "compose_mail_list";
    public static final String ASSIGNMNET_YEAR = "assignmnet_year";
    public static final String CATCH_UP = "catch_up";
    public static final String POST_NEXT_ASSIGNMENT = "post_next_assignment";
    public static final String POST_ASSIGNMENT = "post_assignment";
    public static final String DUE_DATA = "due_data";
    public static final String STUDENT_NAME = "student_name";
    /**
     * Its text matches the student_id field name inside the hard-coded fee payloads above.
     */
    public static final String STUDENT_ID = "student_id";
    public static final String TOTAL_AMOUNT = "total_amount";
    public static final String COMPOSE_MAIL = "compose_mail";
    public static final String SHOW_DATA = "show_data";
    public static final String LOCKER = "locker";
    public static final String MESSAGE_ID = "message_id";
    public static final String REPLY = "reply";
    public static final String REPLY_ALL = "reply_all";
    public static final String FORWARD = "forward";
    public static final String IS_NOTIFICATION_ENABLE = "is_notification_enable";
    public static final String IS_APP_UPDATE = "is_app_update";
    /**
     * Its text matches the year field name in the fee payloads. That field is the string
     * "2017-2018" for one student and the number 2018 for the other, so code reading it should
     * accept both types.
     */
    public static final String YEAR = "year";
    public static final String STUDENT_SET_UP_DETAILS = "student_set_up_details";
    public static final String SENDER_ID = "sender_id";
    public static final String STUDENT_DETAILS = "student_details";
    public static final String STUDENT_SPORTS_FEE_DETAILS = "student_sports_fee_details";
    public static final String PAYMENT_TYPE = "payment_type";
    public static final String GROUP_TYPE = "group_type";
    public static final String GROUP_ID = "group_id";

    //geofence
    public static final String GEOFENCE_ID_STAN_UNI = "STAN_UNI";
    /**
     * Radius in meters around each point in AREA_LANDMARKS. It is a float, the type the Play
     * services geofence builder takes for a circular region's radius.
     */
    public static final float GEOFENCE_RADIUS_IN_METERS = 200;
    /**
     * Maps a geofence request id to its centre point. The map is created empty here and filled by
     * the static block below, which runs once during class initialization, before any static
     * access to the class returns.
     */
    public static final HashMap<String, LatLng> AREA_LANDMARKS = new HashMap<>();


    //initializing fixed latitudes and longitudes for geofence area
    static {
        // LatLng takes latitude first, then longitude. The key reuses GEOFENCE_ID_STAN_UNI, so the
        // id stored in the map equals that constant.
        AREA_LANDMARKS.put(GEOFENCE_ID_STAN_UNI, new LatLng(28.448500, 77.082600));
        // This entry uses the literal key "data" instead of a named constant, so lookups must use
        // that exact string. A later put under an existing key would replace the earlier point,
        // not add a second one.
        AREA_LANDMARKS.put("data", new LatLng(28.472430349541703, 77.05393427542647));
    }

    /**
     * Looks up the signed-in user by matching the id from the UserSession singleton against the id
     * field of User in the default Realm. findFirst returns null when no User has that id. A
     * returned object is managed and usable only on the thread that obtained the Realm instance.
     */
    public static User getActiveUser() {
        // The id is read fresh on every call, so the result follows whatever the session holds at
        // that moment rather than a cached user.
        String userId = UserSession.getInstance().getUserId();
        // getDefaultInstance requires Realm to have been initialized with a default configuration
        // earlier in the process. Each call hands back a thread-bound Realm reference.
        Realm realm = Realm.getDefaultInstance();
        // The field name "id" is matched as text, so it must equal the field name declared in User
        // exactly.
        return realm.where(User.class).equalTo("id", userId).findFirst();
    }

    /**
     * Returns the academic-session string for the running app. The app type decides first. Only
     * when it is neither ABWA nor SNS does the active user's school id choose between the two
     * session strings.
     */
    public static String currentSession() {
        // appType is a static field on MainActivity, so the result depends on whatever value that
        // field holds when this method runs.
        AppType appType = MainActivity.appType;
        // ABWA gets "2017-2018" without consulting the user or the database.
        if (appType == AppType.ABWA) {
            return "2017-2018";
        } else if (appType == AppType.SNS) {
            // SNS gets "2018-2019" without consulting the user or the database.
            return "2018-2019";
        }
        // Reached for any other app type. It needs a stored User for the session id with a
        // non-null school id, because getSchoolId and equals are both called on the results
        // directly.
        String schoolId = getActiveUser().getSchoolId();
        // For example, school id "299372" or "299373" yields "2017-2018", while any other id, such
        // as "299583", yields "2018-2019". The comparison is exact, so an id with surrounding
        // spaces falls to the "2018-2019" branch.
        return schoolId.equals("299372") || schoolId.equals("299373") ? "2017-2018" :
                "2018-2019";
    }


    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException. Entries are school names rather than ids, so contains checks
     * need the exact name text.
     */
    public static final List<String> skolaroSchoolsWithTransportApp = Arrays.asList("Northfield Academy");
    /**
     * Group of eleven ids starting with IISB_SCHOOL_ID. The entries are not sorted ("299612" sits
     * before "299425"), so membership needs a linear scan such as Arrays.asList(iis).contains(id);
     * Arrays.binarySearch would give wrong answers.
     */
    public static String[] iis = new String[]{IISB_SCHOOL_ID, "299420", "299421", "299422", "299423",
            "299424", "299428", "299429", "299612", "299425", "299426"};

    /**
     * Group of eight ids: the seven consecutive literals "299598" through "299604", plus RIST.
     */
    public static String[] rainbow = new String[]{"299598", "299599", "299600", "299601", "299602",
            "299603", "299604", RIST};

    /**
     * Two-member group built from LAS_SCHOOL_ID and LADB_SCHOOL_ID, whose values are copied into
     * the array when the class initializes.
     */
    public static String[] little_angels = new String[]{LAS_SCHOOL_ID, LADB_SCHOOL_ID};

    /**
     * Fields declared in an interface are implicitly public, static and final, so these three
     * codes are constants read as MarketCode.ONE_TIME_CODE and so on.
     */
    public interface MarketCode {
        /**
         * The string values differ from the field names (ONE_TIME_CODE holds "ANNUAL_FEE"), so
         * code matching these codes against other data must use the values, not the names.
         */
        String ONE_TIME_CODE = "ANNUAL_FEE";
        String SCH_MARK_CODE = "SCH_FEE";
        String BUS_MAR_CODE = "BUSS_FEE";
    }
}
