package com.chinamobile.cmss.sdk.ocr;

import com.alibaba.fastjson.JSONObject;
import com.chinamobile.cmss.sdk.ocr.http.constant.Region;
import com.chinamobile.cmss.sdk.ocr.http.signature.Credential;
import com.chinamobile.cmss.sdk.ocr.request.IECloudRequest;
import com.chinamobile.cmss.sdk.ocr.request.ocr.OcrRequestFactory;
import com.chinamobile.cmss.sdk.ocr.util.ImageUtil;

public class TestOcrRequest {

    public static void main(String[] args) {
        //please set your ak, sk ,first.
        String user_ak = "";
        String user_sk = "";
        //initiate credential for signature.
        Credential credential = new Credential(user_ak, user_sk);
        //initiate ecloud client for OCR request
        ECloudDefaultClient client = new ECloudDefaultClient(credential, Region.POOL_NJ_TEST);
        // The image is read from a fixed local Windows path; change it before running on another
        // machine.
        String imageBase64 = ImageUtil.fileToBase64("D:\\JG-CMSS\\PaaS_MrZ\\\u93c5\u54c4\u7c312023\\\u5a34\u5b2d\u762f\u9365\u5267\u5896\\\u7ec1\u3126\u5d41\u7487\u55d7\u57c6.png");
        // create and transform requests of OCR calling to HTTP requests
        IECloudRequest requestCustomBase64 = OcrRequestFactory.getOcrBase64Request("/api/ocr/v1/smartstructure", imageBase64,null);
        try {
            //send http request and get response in json format by using default IECloudDecoder.
            JSONObject response = (JSONObject)client.call(requestCustomBase64);
            System.out.println(response.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
