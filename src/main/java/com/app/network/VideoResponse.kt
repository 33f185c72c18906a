/*
 * Holds a nested DTO that carries one video's url string.
 */
package com.app.network

class VideoResponse {
    class DataDTO(val url: String)
}
