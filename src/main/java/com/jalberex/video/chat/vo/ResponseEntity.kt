/*
 * Holds a response code and message; reading msg before it is assigned throws.
 */
package com.jalberex.video.chat.vo

class ResponseEntity{

    var code = 0;

    lateinit var msg:String;

}
