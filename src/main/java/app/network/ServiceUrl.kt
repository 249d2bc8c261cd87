package app.network

import app.util.SessionManager

class ServiceUrl {
    companion object {
        // The system property "app.service.url" points runs and tests at the stand-in backend.
        private val BASE_URL get() = System.getProperty("app.service.url", "http://pay.store.example")
        private val API_BASE_URL get() = "$BASE_URL/api/"

        val baseUrl: String
            get() = BASE_URL


        val apiUrl: String
            get() = API_BASE_URL

        val imageUrl: String
            get() {
                // When the session holds no image URL, the base URL is used instead.
                return if (SessionManager.requireInstance().getSessionString("IMAGE_FACE_VIEW_URL").isNotEmpty() == true) {
                    val imageUrl = SessionManager.requireInstance().getSessionString("IMAGE_FACE_VIEW_URL")
                    // Images go over plain http unless the base URL is the https API host
                    if (!"https://api.store.example".contains(BASE_URL, false)) {
                        imageUrl.replace("https://", "http://")
                    } else {
                        imageUrl
                    }
                } else {
                    BASE_URL
                }
            }
    }
}
