package com.milarix.lionrenovation.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the parts of the multipart upload requests.
 */
public class RetrofitUtil {

    /**
     * A plain-text form field, as the values of a @PartMap.
     */
    public static RequestBody convertToRequestBody(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

    /**
     * The file as a form-data part called partName, carrying the file's own name.
     */
    public static MultipartBody.Part filesToMultipartBodyParts(File file, String partName) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }
}
