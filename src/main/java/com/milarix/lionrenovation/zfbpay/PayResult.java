package com.milarix.lionrenovation.zfbpay;

import java.util.Map;

/**
 * The result map of the Alipay SDK: resultStatus ("9000" is paid), result (the signed reply to
 * verify) and memo. A missing map leaves all three null.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
