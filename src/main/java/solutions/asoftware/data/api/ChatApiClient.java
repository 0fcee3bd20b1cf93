/*
 * Declares chat endpoints that fetch the driver's channel and a chat token, and that register an
 * attachment on a channel. Each returns the parsed response body synchronously.
 */
package solutions.asoftware.data.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import solutions.asoftware.domain.entity.file.Attachment;
import solutions.asoftware.domain.repository.payload.AttachmentData;
import solutions.asoftware.domain.repository.response.chat.ChatChannel;
import solutions.asoftware.domain.repository.response.chat.ChatToken;

/*
 * Resources for manipulating with chat
 */
public interface ChatApiClient {

    @GET("/api/mobile/chatChannel")
    ChatChannel getDriverChannel();

    /**
     * The chatChannelId argument fills the path segment, and the response is parsed into an
     * Attachment.
     */
    @POST("/api/chat/channels/{chatChannelId}/attachments")
    Attachment addAttachment(@Path("chatChannelId") String chatChannelId, @Body AttachmentData attachment);

    @GET("/api/mobile/chatToken")
    ChatToken generateChatToken();
}
