package unnamed

/**
 * Retrofit service of the video-chat (ChatRepository) endpoints, provided by RetrofitServiceModule; no call of the app
 * goes through it yet.
 */
interface VideoChatService
