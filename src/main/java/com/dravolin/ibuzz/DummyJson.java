/*
 * Holds two fixed JSON texts as public static final string constants: one gives a student's fee
 * payment record and the other wraps one payment transaction result. The class has no methods and
 * no instance state; callers read the constants directly. Each constant is built from string
 * literals joined with +, so it is a compile-time constant that cannot change at run time. Escaped
 * quotes and \n sequences make the stored text valid, readable JSON with line breaks.
 */
package com.dravolin.ibuzz;

/**
 * All members are static, so the class is only a holder for the constants and needs no instance.
 */
public class DummyJson {

    /**
     * Top-level keys give the student id, three flags (one is null), a payments array of two
     * entries, an empty transport_payments, paid_heads and currency. Each payment's dues.dues
     * starts with one scheduled entry that has a heads object mapping ids to amounts; the entries
     * after it have empty heads and head_dur arrays and total 0. Because heads and adjust_head are
     * objects in some places and arrays in others, a parser must accept both. Check:
     * 10000+2000+30000+18000+2400+2000 = 64400, which is the first payment's dues and paid total.
     */
    public final static String paymentsJsonFormat = "{\n" +
            "    \"student_id\": \"3697\",\n" +
            "    \"processing_fee_already_taken\": false,\n" +
            "    \"isCreditDebitNoteEnabled\": null,\n" +
            "    \"isCancelRightsAvailable\": true,\n" +
            "    \"payments\": [{\n" +
            "        \"dues\": {\n" +
            "            \"dues\": [{\n" +
            "                \"scheduled\": 1,\n" +
            "                \"months\": [\"APR\"],\n" +
            "                \"heads\": {\n" +
            "                    \"1185525647225651076\": 10000,\n" +
            "                    \"1185525815140417413\": 2000,\n" +
            "                    \"1185525996560842630\": 30000,\n" +
            "                    \"1185526143017549703\": 18000,\n" +
            "                    \"1185526291269418888\": 2400,\n" +
            "                    \"1185528808061534099\": 2000\n" +
            "                },\n" +
            "                \"due_date\": \"2018-04-01\",\n" +
            "                \"end_date\": \"2018-04-30\",\n" +
            "                \"sch_start\": \"2018-04-01\",\n" +
            "                \"sch_end\": \"2018-04-30\",\n" +
            "                \"total\": 64400,\n" +
            "                \"year\": 2018,\n" +
            "                \"fine\": 0,\n" +
            "                \"fine_arr\": [],\n" +
            "                \"head_dur\": {\n" +
            "                    \"1185525647225651076\": [{\n" +
            "                        \"s\": \"2018-04-01\",\n" +
            "                        \"e\": \"2018-04-30\"\n" +
            "                    }],\n" +
            "                    \"1185525815140417413\": [{\n" +
            "                        \"s\": \"2018-04-01\",\n" +
            "                        \"e\": \"2018-04-30\"\n" +
            "                    }],\n" +
            "                    \"1185525996560842630\": [{\n" +
            "                        \"s\": \"2018-04-01\",\n" +
            "                        \"e\": \"2018-04-30\"\n" +
            "                    }],\n" +
            "                    \"1185526143017549703\": [{\n" +
            "                        \"s\": \"2018-04-01\",\n" +
            "                        \"e\": \"2018-04-30\"\n" +
            "                    }],\n" +
            "                    \"1185526291269418888\": [{\n" +
            "                        \"s\": \"2018-04-01\",\n" +
            "                        \"e\": \"2018-04-30\"\n" +
            "                    }],\n" +
            "                    \"1185528808061534099\": [{\n" +
            "                        \"s\": \"2018-04-01\",\n" +
            "                        \"e\": \"2018-04-30\"\n" +
            "                    }]\n" +
            "                }\n" +
            "            }, {\n" +
            "                \"head_dur\": [],\n" +
            "                \"heads\": [],\n" +
            "                \"total\": 0\n" +
            "            }, {\n" +
            "                \"head_dur\": [],\n" +
            "                \"heads\": [],\n" +
            "                \"total\": 0\n" +
            "            }, {\n" +
            "                \"head_dur\": [],\n" +
            "                \"heads\": [],\n" +
            "                \"total\": 0\n" +
            "            }, {\n" +
            "                \"head_dur\": [],\n" +
            "                \"heads\": [],\n" +
            "                \"total\": 0\n" +
            "            }, {\n" +
            "                \"head_dur\": [],\n" +
            "                \"heads\": [],\n" +
            "                \"total\": 0\n" +
            "            }],\n" +
            "            \"total\": 64400,\n" +
            "            \"fee_structure_id\": \"1218020037734956944\",\n" +
            "            \"fine\": 0,\n" +
            "            \"adjust_head\": {\n" +
            "                \"1185525996560842630\": \"\",\n" +
            "                \"1185526143017549703\": \"\",\n" +
            "                \"1185526291269418888\": \"\"\n" +
            "            },\n" +
            "            \"adjust_head_refund\": {\n" +
            "                \"refundable_amount\": \"\"\n" +
            "            }\n" +
            "        },\n" +
            "        \"paid\": {\n" +
            "            \"total\": 64400,\n" +
            "            \"fine\": 0,\n" +
            "            \"type\": \"full\",\n" +
            "            \"months\": [\"APR\", \"MAY\", \"JUN\", \"JUL\", \"AUG\", \"SEP\"],\n" +
            "            \"payment_due_date\": \"2018-09-18\",\n" +
            "            \"next_due_date\": \"\",\n" +
            "            \"actual_amount\": {\n" +
            "                \"1185525996560842630\": \"30000\",\n" +
            "                \"1185526143017549703\": \"18000\",\n" +
            "                \"1185526291269418888\": \"2400\",\n" +
            "                \"1185525647225651076\": \"10000\",\n" +
            "                \"1185525815140417413\": \"2000\",\n" +
            "                \"1185528808061534099\": \"2000\"\n" +
            "            }\n" +
            "        },\n" +
            "        \"transaction_id\": \"1292020863301844942\",\n" +
            "        \"payment_date\": \"2018-09-18\",\n" +
            "        \"structure\": {\n" +
            "            \"id\": \"1218020037734956944\",\n" +
            "            \"version\": \"3\"\n" +
            "        },\n" +
            "        \"voucher_id\": \"\",\n" +
            "        \"pay_mode\": \"cash\",\n" +
            "        \"receipt_number\": \"15\",\n" +
            "        \"status\": \"active\"\n" +
            "    }, {\n" +
            "        \"dues\": {\n" +
            "            \"dues\": [{\n" +
            "                \"scheduled\": 1,\n" +
            "                \"months\": [\"OCT\"],\n" +
            "                \"heads\": {\n" +
            "                    \"1185525996560842630\": 10000,\n" +
            "                    \"1185526143017549703\": 6000,\n" +
            "                    \"1185526291269418888\": 800\n" +
            "                },\n" +
            "                \"due_date\": \"2018-10-01\",\n" +
            "                \"end_date\": \"2018-10-31\",\n" +
            "                \"sch_start\": \"2018-10-01\",\n" +
            "                \"sch_end\": \"2018-10-31\",\n" +
            "                \"total\": 16800,\n" +
            "                \"year\": 2018,\n" +
            "                \"fine\": 0,\n" +
            "                \"fine_arr\": [],\n" +
            "                \"head_dur\": {\n" +
            "                    \"1185525996560842630\": [{\n" +
            "                        \"s\": \"2018-10-01\",\n" +
            "                        \"e\": \"2018-10-31\"\n" +
            "                    }],\n" +
            "                    \"1185526143017549703\": [{\n" +
            "                        \"s\": \"2018-10-01\",\n" +
            "                        \"e\": \"2018-10-31\"\n" +
            "                    }],\n" +
            "                    \"1185526291269418888\": [{\n" +
            "                        \"s\": \"2018-10-01\",\n" +
            "                        \"e\": \"2018-10-31\"\n" +
            "                    }]\n" +
            "                }\n" +
            "            }, {\n" +
            "                \"head_dur\": [],\n" +
            "                \"heads\": [],\n" +
            "                \"total\": 0\n" +
            "            }],\n" +
            "            \"total\": 16800,\n" +
            "            \"fee_structure_id\": \"1218020037734956944\",\n" +
            "            \"fine\": 0,\n" +
            "            \"adjust_head\": [],\n" +
            "            \"adjust_head_refund\": {\n" +
            "                \"refundable_amount\": \"\"\n" +
            "            }\n" +
            "        },\n" +
            "        \"paid\": {\n" +
            "            \"total\": 16800,\n" +
            "            \"fine\": 0,\n" +
            "            \"type\": \"full\",\n" +
            "            \"months\": [\"OCT\", \"NOV\"],\n" +
            "            \"payment_due_date\": \"2018-11-01\",\n" +
            "            \"next_due_date\": \"\",\n" +
            "            \"actual_amount\": {\n" +
            "                \"1185525996560842630\": \"10000\",\n" +
            "                \"1185526143017549703\": \"6000\",\n" +
            "                \"1185526291269418888\": \"800\"\n" +
            "            }\n" +
            "        },\n" +
            "        \"transaction_id\": \"1292059083133681615\",\n" +
            "        \"payment_date\": \"2018-09-18\",\n" +
            "        \"structure\": {\n" +
            "            \"id\": \"1218020037734956944\",\n" +
            "            \"version\": \"3\"\n" +
            "        },\n" +
            "        \"voucher_id\": \"\",\n" +
            "        \"pay_mode\": \"cash\",\n" +
            "        \"receipt_number\": \"16\",\n" +
            "        \"status\": \"active\"\n" +
            "    }],\n" +
            "    \"transport_payments\": [],\n" +
            "    \"paid_heads\": {\n" +
            "        \"1185525647225651076\": [10000],\n" +
            "        \"1185525815140417413\": [2000],\n" +
            "        \"1185525996560842630\": [30000, 10000],\n" +
            "        \"1185526143017549703\": [18000, 6000],\n" +
            "        \"1185526291269418888\": [2400, 800],\n" +
            "        \"1185528808061534099\": [2000]\n" +
            "    },\n" +
            "    \"adjust_head_refundable\": [],\n" +
            "    \"currency\": \"INR\"\n" +
            "}";

    /**
     * Holds one top-level key, request, whose value is a flat object. Every value in it is a
     * string, including the amount "2000.00", the response code and isValidChecksum "TRUE", so a
     * parser must convert types itself. The Java escape \\/ stores \/ in the text, which a JSON
     * parser reads as /. The string ends with a newline after the closing brace. In the second
     * payment above, the same kind of check gives 10000+6000+800 = 16800, and paid_heads lists
     * each id's amounts in payment order, such as [30000, 10000].
     */
    public static final String saveTransactionReq = "{\"request\":{\"ORDERID\":\"ORDS92887375\",\"MID\":\"YOUR_MERCHANT_ID\",\"TXNID\":\"20181025111212800110168695100020641\",\"TXNAMOUNT\":\"2000.00\",\"PAYMENTMODE\":\"DC\",\"CURRENCY\":\"INR\",\"TXNDATE\":\"2018-10-25 12:33:35.0\",\"STATUS\":\"TXN_SUCCESS\",\"RESPCODE\":\"01\",\"RESPMSG\":\"Txn Success\",\"GATEWAYNAME\":\"HDFC\",\"BANKTXNID\":\"4036217121962950\",\"BANKNAME\":\"ICICI Bank\",\"CHECKSUMHASH\":\"ZZRoB7EA72AjdR6j1zBdSI8hJTTE3bXNyKP+Qe4hn3\\/OL4z5GXqckGaPgKE5YjS85l6YY4gY1B55qTjy7O6xM77CsCa1\\/X64WhVLfQzRGmE=\",\"isValidChecksum\":\"TRUE\",\"paymentKey\":\"paytm_netbanking\",\"school_id\":\"290002\",\"txtTranID\":\"73FE373D\"}}\n";
}
