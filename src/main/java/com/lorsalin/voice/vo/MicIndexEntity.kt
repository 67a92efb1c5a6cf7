package com.lorsalin.voice.vo

/** One mic seat (1-based index); userEntity is null while the seat is empty. */
class MicIndexEntity(val index: Int, var userEntity: MicUserEntity? = null)
