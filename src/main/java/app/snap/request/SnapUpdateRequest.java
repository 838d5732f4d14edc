package app.snap.request;

import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.rentarex.network.dto.snap.SnapDto;

import requests.ApiRequest;

/**
 * Uploads a new snap or saves an edited one. The snap travels as JSON in the "dto" part; a "photo"
 * part (image/jpeg) is added while the photo is still a local file. The reply is the server's copy.
 */
public final class SnapUpdateRequest implements ApiRequest<SnapDto> {
    public final SnapDto snap;

    public SnapUpdateRequest(SnapDto snap) {
        this.snap = snap;
    }

    @Override
    public String endpoint() {
        return "snap_update.php";
    }

    @Override
    public RequestBody body() {
        MultipartBody.Builder body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("dto", new Gson().toJson(snap));
        File file = snap.getPhoto() == null ? null : snap.getPhoto().getFile();
        if (file != null && file.isFile()) {
            body.addFormDataPart("photo", file.getName(),
                    RequestBody.create(file, MediaType.get("image/jpeg")));
        }
        return body.build();
    }

    @Override
    public Class<SnapDto> replyType() {
        return SnapDto.class;
    }
}
