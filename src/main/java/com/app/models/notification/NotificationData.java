/*
 * A Room entity whose final fields are set only by the constructor and read through getters, so a
 * loaded notification never changes in memory. Room fills rows through that constructor by
 * matching parameter names to fields.
 */
package com.app.models.notification;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONObject;

/**
 * A received push notification, kept in the Notification table. An id of 0 lets the table assign
 * one; jSONObject is the push payload (null for plain notifications).
 */
@Entity(tableName = "Notification")
public class NotificationData {
    @PrimaryKey(autoGenerate = true)
    private final long id;
    private final long timestamp;
    private final String message;
    private final String imageUrl;
    /**
     * A boxed Long, so unlike timestamp this column can hold null.
     */
    private final Long notificationExpiresOn;
    private final String title;
    /**
     * Room can store a JSONObject only through a TypeConverter for that type.
     */
    private final JSONObject jSONObject;

    /**
     * The parameter names mirror the field names, which Room needs in order to pick this
     * constructor.
     */
    public NotificationData(long id, long timestamp, String message, String imageUrl,
                            Long notificationExpiresOn, String title, JSONObject jSONObject) {
        this.id = id;
        this.timestamp = timestamp;
        this.message = message;
        this.imageUrl = imageUrl;
        this.notificationExpiresOn = notificationExpiresOn;
        this.title = title;
        this.jSONObject = jSONObject;
    }

    public long getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getNotificationExpiresOn() {
        return notificationExpiresOn;
    }

    public String getTitle() {
        return title;
    }

    public JSONObject getJSONObject() {
        return jSONObject;
    }
}
