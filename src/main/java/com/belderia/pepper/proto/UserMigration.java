package com.belderia.pepper.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.util.Objects;

public final class UserMigration {
    /**
     * Only a holder for the message classes; it is never instantiated.
     */
    private UserMigration() {
    }

    /**
     * No extensions are declared in this file, so there is nothing to register.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by Response and its Builder, so callers can read fields from either
     * without building.
     */
    public interface ResponseOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        int getCode();

        /**
         * <code>string msg = 2;</code>
         *
         * @return The msg.
         */
        String getMsg();

        /**
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        com.google.protobuf.ByteString
        getMsgBytes();

        /**
         * <code>int32 isMigration = 3;</code>
         *
         * @return The isMigration.
         */
        int getIsMigration();

        /**
         * <code>string tempPwd = 4;</code>
         *
         * @return The tempPwd.
         */
        String getTempPwd();

        /**
         * <code>string tempPwd = 4;</code>
         *
         * @return The bytes for tempPwd.
         */
        com.google.protobuf.ByteString
        getTempPwdBytes();

        /**
         * <code>int32 diamondNum = 5;</code>
         *
         * @return The diamondNum.
         */
        int getDiamondNum();

        /**
         * <code>string googlePlayAddress = 6;</code>
         *
         * @return The googlePlayAddress.
         */
        String getGooglePlayAddress();

        /**
         * <code>string googlePlayAddress = 6;</code>
         *
         * @return The bytes for googlePlayAddress.
         */
        com.google.protobuf.ByteString
        getGooglePlayAddressBytes();

        /**
         * <code>string appStoreAddress = 7;</code>
         *
         * @return The appStoreAddress.
         */
        String getAppStoreAddress();

        /**
         * <code>string appStoreAddress = 7;</code>
         *
         * @return The bytes for appStoreAddress.
         */
        com.google.protobuf.ByteString
        getAppStoreAddressBytes();

        /**
         * <code>string logo = 8;</code>
         *
         * @return The logo.
         */
        String getLogo();

        /**
         * <code>string logo = 8;</code>
         *
         * @return The bytes for logo.
         */
        com.google.protobuf.ByteString
        getLogoBytes();

        /**
         * <code>string fromLogo = 9;</code>
         *
         * @return The fromLogo.
         */
        String getFromLogo();

        /**
         * <code>string fromLogo = 9;</code>
         *
         * @return The bytes for fromLogo.
         */
        com.google.protobuf.ByteString
        getFromLogoBytes();

        /**
         * <code>string fromAppName = 10;</code>
         *
         * @return The fromAppName.
         */
        String getFromAppName();

        /**
         * <code>string fromAppName = 10;</code>
         *
         * @return The bytes for fromAppName.
         */
        com.google.protobuf.ByteString
        getFromAppNameBytes();

        /**
         * <code>string toAppName = 11;</code>
         *
         * @return The toAppName.
         */
        String getToAppName();

        /**
         * <code>string toAppName = 11;</code>
         *
         * @return The bytes for toAppName.
         */
        com.google.protobuf.ByteString
        getToAppNameBytes();

        /**
         * <code>string username = 12;</code>
         *
         * @return The username.
         */
        String getUsername();

        /**
         * <code>string username = 12;</code>
         *
         * @return The bytes for username.
         */
        com.google.protobuf.ByteString
        getUsernameBytes();
    }

    /**
     * 返回信息
     */
    public static final class Response extends
            com.google.protobuf.GeneratedMessageLite<
                    Response, Response.Builder> implements
            ResponseOrBuilder {
        /**
         * These numbers must match the tags written in writeTo and read in MERGE_FROM_STREAM.
         * Renumbering a field breaks exchange with any peer that uses the current numbers.
         */
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 2;
        public static final int ISMIGRATION_FIELD_NUMBER = 3;
        public static final int TEMPPWD_FIELD_NUMBER = 4;
        public static final int DIAMONDNUM_FIELD_NUMBER = 5;
        public static final int GOOGLEPLAYADDRESS_FIELD_NUMBER = 6;
        public static final int APPSTOREADDRESS_FIELD_NUMBER = 7;
        public static final int LOGO_FIELD_NUMBER = 8;
        public static final int FROMLOGO_FIELD_NUMBER = 9;
        public static final int FROMAPPNAME_FIELD_NUMBER = 10;
        public static final int TOAPPNAME_FIELD_NUMBER = 11;
        public static final int USERNAME_FIELD_NUMBER = 12;
        private static final Response DEFAULT_INSTANCE;
        /**
         * Created on the first GET_PARSER request. It is volatile so the double-checked lock in
         * dynamicMethod can publish it safely.
         */
        private static volatile com.google.protobuf.Parser<Response> PARSER;
        /** -1 until getSerializedSize has counted the bytes once. */
        private int memoizedSerializedSize = -1;

        static {
            // This shared default is frozen here and backs every parse, newBuilder and clear call.
            // Changing it would change the defaults of every message of this type.
            DEFAULT_INSTANCE = new Response();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Every field starts at its proto3 default, which writeTo skips, so a new instance
         * serializes to zero bytes.
         */
        private int code_;
        private String msg_ = "";
        private int isMigration_;
        private String tempPwd_ = "";
        private int diamondNum_;
        private String googlePlayAddress_ = "";
        private String appStoreAddress_ = "";
        private String logo_ = "";
        private String fromLogo_ = "";
        private String fromAppName_ = "";
        private String toAppName_ = "";
        private String username_ = "";

        /**
         * Private, so instances come only from the static default, the parser or a builder.
         */
        private Response() {
        }

        public static Response getDefaultInstance() {
            // The same frozen instance is returned on every call; it is never a fresh copy.
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<Response> parser() {
            // Parsing goes through the single lazily created parser held in PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Throws InvalidProtocolBufferException on malformed bytes or invalid UTF-8 in a string
         * field. Unknown fields are dropped.
         */
        public static Response parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Response parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Response parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Response parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Response parseFrom(java.io.InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Response parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream.
         */
        public static Response parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Response parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Response parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Response parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the shared default. The builder copies it before its first change, so
            // the default stays untouched.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            // Only the prototype's non-default fields carry over, because the merge skips zero and
            // empty values. The result has the same wire form as the prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        public int getCode() {
            return code_;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @param value The code to set.
         */
        private void setCode(int value) {

            // Private, so it is reachable only through Builder.setCode, which copies first. A
            // built message therefore never changes.
            code_ = value;
        }

        /**
         * <code>int32 code = 1;</code>
         */
        private void clearCode() {

            // Zero is the proto3 default, so after clearing, writeTo omits field 1.
            code_ = 0;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The msg.
         */
        public String getMsg() {
            return msg_;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        public com.google.protobuf.ByteString
        getMsgBytes() {
            // Encodes to UTF-8 on every call and returns a new ByteString. Callers that read the
            // bytes repeatedly can keep the result.
            return com.google.protobuf.ByteString.copyFromUtf8(msg_);
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The msg to set.
         */
        private void setMsg(
                String value) {
            // A null value throws NullPointerException. To blank the field, use clearMsg or pass
            // an empty string; both serialize the same.
            Objects.requireNonNull(value);

            msg_ = value;
        }

        /**
         * <code>string msg = 2;</code>
         */
        private void clearMsg() {

            // Resets to the default instance's value, the same value a new message starts with, so
            // writeTo skips field 2 afterwards.
            msg_ = getDefaultInstance().getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The bytes for msg to set.
         */
        private void setMsgBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, so invalid
            // sequences are refused rather than replaced during decoding.
            checkByteStringIsUtf8(value);

            msg_ = value.toStringUtf8();
        }

        /**
         * <code>int32 isMigration = 3;</code>
         *
         * @return The isMigration.
         */
        public int getIsMigration() {
            return isMigration_;
        }

        /**
         * <code>int32 isMigration = 3;</code>
         *
         * @param value The isMigration to set.
         */
        private void setIsMigration(int value) {

            // Any int32 is accepted. Only a value of 0 is left out when writing.
            isMigration_ = value;
        }

        /**
         * <code>int32 isMigration = 3;</code>
         */
        private void clearIsMigration() {

            // Zero is the default, so after clearing, writeTo omits field 3.
            isMigration_ = 0;
        }

        /**
         * <code>string tempPwd = 4;</code>
         *
         * @return The tempPwd.
         */
        public String getTempPwd() {
            return tempPwd_;
        }

        /**
         * <code>string tempPwd = 4;</code>
         *
         * @return The bytes for tempPwd.
         */
        public com.google.protobuf.ByteString
        getTempPwdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(tempPwd_);
        }

        /**
         * <code>string tempPwd = 4;</code>
         *
         * @param value The tempPwd to set.
         */
        private void setTempPwd(
                String value) {
            // Same null rule as setMsg. An empty string blanks field 4 on the wire.
            Objects.requireNonNull(value);

            tempPwd_ = value;
        }

        /**
         * <code>string tempPwd = 4;</code>
         */
        private void clearTempPwd() {

            // Resets to the default's value, so writeTo omits field 4.
            tempPwd_ = getDefaultInstance().getTempPwd();
        }

        /**
         * <code>string tempPwd = 4;</code>
         *
         * @param value The bytes for tempPwd to set.
         */
        private void setTempPwdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not valid UTF-8 before they are decoded into tempPwd_.
            checkByteStringIsUtf8(value);

            tempPwd_ = value.toStringUtf8();
        }

        /**
         * <code>int32 diamondNum = 5;</code>
         *
         * @return The diamondNum.
         */
        public int getDiamondNum() {
            return diamondNum_;
        }

        /**
         * <code>int32 diamondNum = 5;</code>
         *
         * @param value The diamondNum to set.
         */
        private void setDiamondNum(int value) {

            // Negative values are accepted and cost 10 bytes on the wire plus the tag.
            diamondNum_ = value;
        }

        /**
         * <code>int32 diamondNum = 5;</code>
         */
        private void clearDiamondNum() {

            // Zero is the default, so after clearing, writeTo omits field 5.
            diamondNum_ = 0;
        }

        /**
         * <code>string googlePlayAddress = 6;</code>
         *
         * @return The googlePlayAddress.
         */
        public String getGooglePlayAddress() {
            return googlePlayAddress_;
        }

        /**
         * <code>string googlePlayAddress = 6;</code>
         *
         * @return The bytes for googlePlayAddress.
         */
        public com.google.protobuf.ByteString
        getGooglePlayAddressBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(googlePlayAddress_);
        }

        /**
         * <code>string googlePlayAddress = 6;</code>
         *
         * @param value The googlePlayAddress to set.
         */
        private void setGooglePlayAddress(
                String value) {
            // Null is rejected. An empty string leaves field 6 out of the output.
            Objects.requireNonNull(value);

            googlePlayAddress_ = value;
        }

        /**
         * <code>string googlePlayAddress = 6;</code>
         */
        private void clearGooglePlayAddress() {

            googlePlayAddress_ = getDefaultInstance().getGooglePlayAddress();
        }

        /**
         * <code>string googlePlayAddress = 6;</code>
         *
         * @param value The bytes for googlePlayAddress to set.
         */
        private void setGooglePlayAddressBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not valid UTF-8 before they are decoded.
            checkByteStringIsUtf8(value);

            googlePlayAddress_ = value.toStringUtf8();
        }

        /**
         * <code>string appStoreAddress = 7;</code>
         *
         * @return The appStoreAddress.
         */
        public String getAppStoreAddress() {
            return appStoreAddress_;
        }

        /**
         * <code>string appStoreAddress = 7;</code>
         *
         * @return The bytes for appStoreAddress.
         */
        public com.google.protobuf.ByteString
        getAppStoreAddressBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(appStoreAddress_);
        }

        /**
         * <code>string appStoreAddress = 7;</code>
         *
         * @param value The appStoreAddress to set.
         */
        private void setAppStoreAddress(
                String value) {
            // Null is rejected. An empty string leaves field 7 out of the output.
            Objects.requireNonNull(value);

            appStoreAddress_ = value;
        }

        /**
         * <code>string appStoreAddress = 7;</code>
         */
        private void clearAppStoreAddress() {

            appStoreAddress_ = getDefaultInstance().getAppStoreAddress();
        }

        /**
         * <code>string appStoreAddress = 7;</code>
         *
         * @param value The bytes for appStoreAddress to set.
         */
        private void setAppStoreAddressBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            appStoreAddress_ = value.toStringUtf8();
        }

        /**
         * <code>string logo = 8;</code>
         *
         * @return The logo.
         */
        public String getLogo() {
            return logo_;
        }

        /**
         * <code>string logo = 8;</code>
         *
         * @return The bytes for logo.
         */
        public com.google.protobuf.ByteString
        getLogoBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(logo_);
        }

        /**
         * <code>string logo = 8;</code>
         *
         * @param value The logo to set.
         */
        private void setLogo(
                String value) {
            // Null is rejected. An empty string leaves field 8 out of the output.
            Objects.requireNonNull(value);

            logo_ = value;
        }

        /**
         * <code>string logo = 8;</code>
         */
        private void clearLogo() {

            logo_ = getDefaultInstance().getLogo();
        }

        /**
         * <code>string logo = 8;</code>
         *
         * @param value The bytes for logo to set.
         */
        private void setLogoBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            logo_ = value.toStringUtf8();
        }

        /**
         * <code>string fromLogo = 9;</code>
         *
         * @return The fromLogo.
         */
        public String getFromLogo() {
            return fromLogo_;
        }

        /**
         * <code>string fromLogo = 9;</code>
         *
         * @return The bytes for fromLogo.
         */
        public com.google.protobuf.ByteString
        getFromLogoBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(fromLogo_);
        }

        /**
         * <code>string fromLogo = 9;</code>
         *
         * @param value The fromLogo to set.
         */
        private void setFromLogo(
                String value) {
            // Null is rejected. An empty string leaves field 9 out of the output.
            Objects.requireNonNull(value);

            fromLogo_ = value;
        }

        /**
         * <code>string fromLogo = 9;</code>
         */
        private void clearFromLogo() {

            fromLogo_ = getDefaultInstance().getFromLogo();
        }

        /**
         * <code>string fromLogo = 9;</code>
         *
         * @param value The bytes for fromLogo to set.
         */
        private void setFromLogoBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            fromLogo_ = value.toStringUtf8();
        }

        /**
         * <code>string fromAppName = 10;</code>
         *
         * @return The fromAppName.
         */
        public String getFromAppName() {
            return fromAppName_;
        }

        /**
         * <code>string fromAppName = 10;</code>
         *
         * @return The bytes for fromAppName.
         */
        public com.google.protobuf.ByteString
        getFromAppNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(fromAppName_);
        }

        /**
         * <code>string fromAppName = 10;</code>
         *
         * @param value The fromAppName to set.
         */
        private void setFromAppName(
                String value) {
            // Null is rejected. An empty string leaves field 10 out of the output.
            Objects.requireNonNull(value);

            fromAppName_ = value;
        }

        /**
         * <code>string fromAppName = 10;</code>
         */
        private void clearFromAppName() {

            fromAppName_ = getDefaultInstance().getFromAppName();
        }

        /**
         * <code>string fromAppName = 10;</code>
         *
         * @param value The bytes for fromAppName to set.
         */
        private void setFromAppNameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            fromAppName_ = value.toStringUtf8();
        }

        /**
         * <code>string toAppName = 11;</code>
         *
         * @return The toAppName.
         */
        public String getToAppName() {
            return toAppName_;
        }

        /**
         * <code>string toAppName = 11;</code>
         *
         * @return The bytes for toAppName.
         */
        public com.google.protobuf.ByteString
        getToAppNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(toAppName_);
        }

        /**
         * <code>string toAppName = 11;</code>
         *
         * @param value The toAppName to set.
         */
        private void setToAppName(
                String value) {
            // Null is rejected. An empty string leaves field 11 out of the output.
            Objects.requireNonNull(value);

            toAppName_ = value;
        }

        /**
         * <code>string toAppName = 11;</code>
         */
        private void clearToAppName() {

            toAppName_ = getDefaultInstance().getToAppName();
        }

        /**
         * <code>string toAppName = 11;</code>
         *
         * @param value The bytes for toAppName to set.
         */
        private void setToAppNameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            toAppName_ = value.toStringUtf8();
        }

        /**
         * <code>string username = 12;</code>
         *
         * @return The username.
         */
        public String getUsername() {
            return username_;
        }

        /**
         * <code>string username = 12;</code>
         *
         * @return The bytes for username.
         */
        public com.google.protobuf.ByteString
        getUsernameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(username_);
        }

        /**
         * <code>string username = 12;</code>
         *
         * @param value The username to set.
         */
        private void setUsername(
                String value) {
            // Null is rejected. An empty string leaves field 12 out of the output.
            Objects.requireNonNull(value);

            username_ = value;
        }

        /**
         * <code>string username = 12;</code>
         */
        private void clearUsername() {

            username_ = getDefaultInstance().getUsername();
        }

        /**
         * <code>string username = 12;</code>
         *
         * @param value The bytes for username to set.
         */
        private void setUsernameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not valid UTF-8 before they are decoded into username_.
            checkByteStringIsUtf8(value);

            username_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Zero ints and empty strings are not written, so on the wire a field set to 0 or ""
            // looks the same as a field never set. These conditions must stay identical to those
            // in getSerializedSize, or the computed size will disagree with the bytes written.
            if (code_ != 0) {
                // Fields are written in ascending field-number order. The parser below accepts
                // them in any order.
                output.writeInt32(1, code_);
            }
            if (!msg_.isEmpty()) {
                output.writeString(2, getMsg());
            }
            if (isMigration_ != 0) {
                output.writeInt32(3, isMigration_);
            }
            if (!tempPwd_.isEmpty()) {
                output.writeString(4, getTempPwd());
            }
            if (diamondNum_ != 0) {
                output.writeInt32(5, diamondNum_);
            }
            if (!googlePlayAddress_.isEmpty()) {
                output.writeString(6, getGooglePlayAddress());
            }
            if (!appStoreAddress_.isEmpty()) {
                output.writeString(7, getAppStoreAddress());
            }
            if (!logo_.isEmpty()) {
                output.writeString(8, getLogo());
            }
            if (!fromLogo_.isEmpty()) {
                output.writeString(9, getFromLogo());
            }
            if (!fromAppName_.isEmpty()) {
                output.writeString(10, getFromAppName());
            }
            if (!toAppName_.isEmpty()) {
                output.writeString(11, getToAppName());
            }
            if (!username_.isEmpty()) {
                output.writeString(12, getUsername());
            }
        }

        public int getSerializedSize() {
            // The cached size stays valid only while the message is never changed after it is
            // built. Setters are private and the Builder copies before every write, which keeps
            // that true.
            int size = memoizedSerializedSize;
            // -1 means "not computed yet". It cannot be 0, because 0 is a valid size: a message
            // with every field at its default encodes to no bytes.
            if (size != -1) return size;

            size = 0;
            if (code_ != 0) {
                // Example: code_ = 1 costs 2 bytes, one tag byte and one varint byte. A negative
                // int32 is sign-extended to 64 bits and costs 1 + 10 = 11 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, code_);
            }
            if (!msg_.isEmpty()) {
                // Example: a msg_ of "ok" costs 4 bytes: tag, length byte and two UTF-8 bytes. The
                // length counts UTF-8 bytes, not chars, so non-ASCII text costs more than its char
                // count.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getMsg());
            }
            if (isMigration_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, isMigration_);
            }
            if (!tempPwd_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getTempPwd());
            }
            if (diamondNum_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, diamondNum_);
            }
            if (!googlePlayAddress_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(6, getGooglePlayAddress());
            }
            if (!appStoreAddress_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(7, getAppStoreAddress());
            }
            if (!logo_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(8, getLogo());
            }
            if (!fromLogo_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(9, getFromLogo());
            }
            if (!fromAppName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(10, getFromAppName());
            }
            if (!toAppName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(11, getToAppName());
            }
            if (!username_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(12, getUsername());
            }
            // Cached so later calls return without recounting.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a fresh instance holding only defaults. Parsing and the builder's
                    // copy fill one of these so that DEFAULT_INSTANCE is never written.
                    return new Response();
                }
                // A non-null result reports the message as initialized. Proto3 has no required
                // fields, so every instance qualifies.
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                // Every field is a scalar or an immutable String, so there is no list or map to
                // freeze.
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                      "code_",
                      "msg_",
                      "isMigration_",
                      "tempPwd_",
                      "diamondNum_",
                      "googlePlayAddress_",
                      "appStoreAddress_",
                      "logo_",
                      "fromLogo_",
                      "fromAppName_",
                      "toAppName_",
                      "username_",
                    };
                    java.lang.String info =
                        "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004" +
                        "\u0004\u0208\u0005\u0004\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208" +
                        "\f\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Builds one shared parser on first use. PARSER is volatile and is read again
                    // inside the lock, so concurrent first calls create at most one parser and
                    // every thread sees it fully constructed.
                    com.google.protobuf.Parser<Response> parser = PARSER;
                    if (parser == null) {
                        synchronized (Response.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Response>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Any method kind not handled by a case above ends here.
            throw new UnsupportedOperationException();
        }

        /**
         * 返回信息
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Response, Response.Builder> implements
                ResponseOrBuilder {
            /**
             * Starts on the shared default. copyOnWrite in each setter swaps in a private copy
             * before the first change.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>int32 code = 1;</code>
             *
             * @return The code.
             */
            @Override
            public int getCode() {
                // Reads go straight to the current instance and never copy.
                return instance.getCode();
            }

            /**
             * <code>int32 code = 1;</code>
             *
             * @param value The code to set.
             * @return This builder for chaining.
             */
            public Builder setCode(int value) {
                // copyOnWrite must come before the write. Without it, the change would land on the
                // shared default or on a message already returned by build().
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            /**
             * <code>int32 code = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearCode() {
                copyOnWrite();
                // Clearing resets code to 0, which build() leaves out of the serialized form.
                instance.clearCode();
                return this;
            }

            /**
             * <code>string msg = 2;</code>
             *
             * @return The msg.
             */
            @Override
            public String getMsg() {
                return instance.getMsg();
            }

            /**
             * <code>string msg = 2;</code>
             *
             * @return The bytes for msg.
             */
            @Override
            public com.google.protobuf.ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }

            /**
             * <code>string msg = 2;</code>
             *
             * @param value The msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                // A null value makes the instance setter throw NullPointerException. copyOnWrite
                // has already run, so the builder keeps its copied, unchanged fields.
                instance.setMsg(value);
                return this;
            }

            /**
             * <code>string msg = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }

            /**
             * <code>string msg = 2;</code>
             *
             * @param value The bytes for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Bytes that are not valid UTF-8 throw IllegalArgumentException, and msg stays as
                // it was.
                instance.setMsgBytes(value);
                return this;
            }

            /**
             * <code>int32 isMigration = 3;</code>
             *
             * @return The isMigration.
             */
            @Override
            public int getIsMigration() {
                return instance.getIsMigration();
            }

            /**
             * <code>int32 isMigration = 3;</code>
             *
             * @param value The isMigration to set.
             * @return This builder for chaining.
             */
            public Builder setIsMigration(int value) {
                copyOnWrite();
                instance.setIsMigration(value);
                return this;
            }

            /**
             * <code>int32 isMigration = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIsMigration() {
                copyOnWrite();
                instance.clearIsMigration();
                return this;
            }

            /**
             * <code>string tempPwd = 4;</code>
             *
             * @return The tempPwd.
             */
            @Override
            public String getTempPwd() {
                return instance.getTempPwd();
            }

            /**
             * <code>string tempPwd = 4;</code>
             *
             * @return The bytes for tempPwd.
             */
            @Override
            public com.google.protobuf.ByteString
            getTempPwdBytes() {
                return instance.getTempPwdBytes();
            }

            /**
             * <code>string tempPwd = 4;</code>
             *
             * @param value The tempPwd to set.
             * @return This builder for chaining.
             */
            public Builder setTempPwd(
                    String value) {
                copyOnWrite();
                instance.setTempPwd(value);
                return this;
            }

            /**
             * <code>string tempPwd = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearTempPwd() {
                copyOnWrite();
                instance.clearTempPwd();
                return this;
            }

            /**
             * <code>string tempPwd = 4;</code>
             *
             * @param value The bytes for tempPwd to set.
             * @return This builder for chaining.
             */
            public Builder setTempPwdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTempPwdBytes(value);
                return this;
            }

            /**
             * <code>int32 diamondNum = 5;</code>
             *
             * @return The diamondNum.
             */
            @Override
            public int getDiamondNum() {
                return instance.getDiamondNum();
            }

            /**
             * <code>int32 diamondNum = 5;</code>
             *
             * @param value The diamondNum to set.
             * @return This builder for chaining.
             */
            public Builder setDiamondNum(int value) {
                copyOnWrite();
                instance.setDiamondNum(value);
                return this;
            }

            /**
             * <code>int32 diamondNum = 5;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearDiamondNum() {
                copyOnWrite();
                instance.clearDiamondNum();
                return this;
            }

            /**
             * <code>string googlePlayAddress = 6;</code>
             *
             * @return The googlePlayAddress.
             */
            @Override
            public String getGooglePlayAddress() {
                return instance.getGooglePlayAddress();
            }

            /**
             * <code>string googlePlayAddress = 6;</code>
             *
             * @return The bytes for googlePlayAddress.
             */
            @Override
            public com.google.protobuf.ByteString
            getGooglePlayAddressBytes() {
                return instance.getGooglePlayAddressBytes();
            }

            /**
             * <code>string googlePlayAddress = 6;</code>
             *
             * @param value The googlePlayAddress to set.
             * @return This builder for chaining.
             */
            public Builder setGooglePlayAddress(
                    String value) {
                copyOnWrite();
                instance.setGooglePlayAddress(value);
                return this;
            }

            /**
             * <code>string googlePlayAddress = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearGooglePlayAddress() {
                copyOnWrite();
                instance.clearGooglePlayAddress();
                return this;
            }

            /**
             * <code>string googlePlayAddress = 6;</code>
             *
             * @param value The bytes for googlePlayAddress to set.
             * @return This builder for chaining.
             */
            public Builder setGooglePlayAddressBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setGooglePlayAddressBytes(value);
                return this;
            }

            /**
             * <code>string appStoreAddress = 7;</code>
             *
             * @return The appStoreAddress.
             */
            @Override
            public String getAppStoreAddress() {
                return instance.getAppStoreAddress();
            }

            /**
             * <code>string appStoreAddress = 7;</code>
             *
             * @return The bytes for appStoreAddress.
             */
            @Override
            public com.google.protobuf.ByteString
            getAppStoreAddressBytes() {
                return instance.getAppStoreAddressBytes();
            }

            /**
             * <code>string appStoreAddress = 7;</code>
             *
             * @param value The appStoreAddress to set.
             * @return This builder for chaining.
             */
            public Builder setAppStoreAddress(
                    String value) {
                copyOnWrite();
                instance.setAppStoreAddress(value);
                return this;
            }

            /**
             * <code>string appStoreAddress = 7;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAppStoreAddress() {
                copyOnWrite();
                instance.clearAppStoreAddress();
                return this;
            }

            /**
             * <code>string appStoreAddress = 7;</code>
             *
             * @param value The bytes for appStoreAddress to set.
             * @return This builder for chaining.
             */
            public Builder setAppStoreAddressBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAppStoreAddressBytes(value);
                return this;
            }

            /**
             * <code>string logo = 8;</code>
             *
             * @return The logo.
             */
            @Override
            public String getLogo() {
                return instance.getLogo();
            }

            /**
             * <code>string logo = 8;</code>
             *
             * @return The bytes for logo.
             */
            @Override
            public com.google.protobuf.ByteString
            getLogoBytes() {
                return instance.getLogoBytes();
            }

            /**
             * <code>string logo = 8;</code>
             *
             * @param value The logo to set.
             * @return This builder for chaining.
             */
            public Builder setLogo(
                    String value) {
                copyOnWrite();
                instance.setLogo(value);
                return this;
            }

            /**
             * <code>string logo = 8;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLogo() {
                copyOnWrite();
                instance.clearLogo();
                return this;
            }

            /**
             * <code>string logo = 8;</code>
             *
             * @param value The bytes for logo to set.
             * @return This builder for chaining.
             */
            public Builder setLogoBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setLogoBytes(value);
                return this;
            }

            /**
             * <code>string fromLogo = 9;</code>
             *
             * @return The fromLogo.
             */
            @Override
            public String getFromLogo() {
                return instance.getFromLogo();
            }

            /**
             * <code>string fromLogo = 9;</code>
             *
             * @return The bytes for fromLogo.
             */
            @Override
            public com.google.protobuf.ByteString
            getFromLogoBytes() {
                return instance.getFromLogoBytes();
            }

            /**
             * <code>string fromLogo = 9;</code>
             *
             * @param value The fromLogo to set.
             * @return This builder for chaining.
             */
            public Builder setFromLogo(
                    String value) {
                copyOnWrite();
                instance.setFromLogo(value);
                return this;
            }

            /**
             * <code>string fromLogo = 9;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearFromLogo() {
                copyOnWrite();
                instance.clearFromLogo();
                return this;
            }

            /**
             * <code>string fromLogo = 9;</code>
             *
             * @param value The bytes for fromLogo to set.
             * @return This builder for chaining.
             */
            public Builder setFromLogoBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFromLogoBytes(value);
                return this;
            }

            /**
             * <code>string fromAppName = 10;</code>
             *
             * @return The fromAppName.
             */
            @Override
            public String getFromAppName() {
                return instance.getFromAppName();
            }

            /**
             * <code>string fromAppName = 10;</code>
             *
             * @return The bytes for fromAppName.
             */
            @Override
            public com.google.protobuf.ByteString
            getFromAppNameBytes() {
                return instance.getFromAppNameBytes();
            }

            /**
             * <code>string fromAppName = 10;</code>
             *
             * @param value The fromAppName to set.
             * @return This builder for chaining.
             */
            public Builder setFromAppName(
                    String value) {
                copyOnWrite();
                instance.setFromAppName(value);
                return this;
            }

            /**
             * <code>string fromAppName = 10;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearFromAppName() {
                copyOnWrite();
                instance.clearFromAppName();
                return this;
            }

            /**
             * <code>string fromAppName = 10;</code>
             *
             * @param value The bytes for fromAppName to set.
             * @return This builder for chaining.
             */
            public Builder setFromAppNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFromAppNameBytes(value);
                return this;
            }

            /**
             * <code>string toAppName = 11;</code>
             *
             * @return The toAppName.
             */
            @Override
            public String getToAppName() {
                return instance.getToAppName();
            }

            /**
             * <code>string toAppName = 11;</code>
             *
             * @return The bytes for toAppName.
             */
            @Override
            public com.google.protobuf.ByteString
            getToAppNameBytes() {
                return instance.getToAppNameBytes();
            }

            /**
             * <code>string toAppName = 11;</code>
             *
             * @param value The toAppName to set.
             * @return This builder for chaining.
             */
            public Builder setToAppName(
                    String value) {
                copyOnWrite();
                instance.setToAppName(value);
                return this;
            }

            /**
             * <code>string toAppName = 11;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearToAppName() {
                copyOnWrite();
                instance.clearToAppName();
                return this;
            }

            /**
             * <code>string toAppName = 11;</code>
             *
             * @param value The bytes for toAppName to set.
             * @return This builder for chaining.
             */
            public Builder setToAppNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setToAppNameBytes(value);
                return this;
            }

            /**
             * <code>string username = 12;</code>
             *
             * @return The username.
             */
            @Override
            public String getUsername() {
                return instance.getUsername();
            }

            /**
             * <code>string username = 12;</code>
             *
             * @return The bytes for username.
             */
            @Override
            public com.google.protobuf.ByteString
            getUsernameBytes() {
                return instance.getUsernameBytes();
            }

            /**
             * <code>string username = 12;</code>
             *
             * @param value The username to set.
             * @return This builder for chaining.
             */
            public Builder setUsername(
                    String value) {
                copyOnWrite();
                instance.setUsername(value);
                return this;
            }

            /**
             * <code>string username = 12;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearUsername() {
                copyOnWrite();
                instance.clearUsername();
                return this;
            }

            /**
             * <code>string username = 12;</code>
             *
             * @param value The bytes for username to set.
             * @return This builder for chaining.
             */
            public Builder setUsernameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUsernameBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by Request and its Builder.
     */
    public interface RequestOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>int32 feature = 1;</code>
         *
         * @return The feature.
         */
        int getFeature();
    }

    /**
     * 请求信息
     */
    public static final class Request extends
            com.google.protobuf.GeneratedMessageLite<
                    Request, Request.Builder> implements
            RequestOrBuilder {
        /**
         * Must match the tag written in writeTo and read in MERGE_FROM_STREAM.
         */
        public static final int FEATURE_FIELD_NUMBER = 1;
        private static final Request DEFAULT_INSTANCE;
        private static volatile com.google.protobuf.Parser<Request> PARSER;
        /** -1 until getSerializedSize has counted the bytes once. */
        private int memoizedSerializedSize = -1;

        static {
            // Frozen shared default that backs parsing, newBuilder and clearFeature.
            DEFAULT_INSTANCE = new Request();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts at 0, so a new Request serializes to zero bytes.
         */
        private int feature_;

        private Request() {
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<Request> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Request parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Request parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Request parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Request parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Request parseFrom(java.io.InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Request parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Request parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Request parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Request parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            // Only a non-zero feature carries over from the prototype; a zero feature gives the
            // same result as newBuilder().
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <code>int32 feature = 1;</code>
         *
         * @return The feature.
         */
        public int getFeature() {
            return feature_;
        }

        /**
         * <code>int32 feature = 1;</code>
         *
         * @param value The feature to set.
         */
        private void setFeature(int value) {

            // Private, so it is reachable only through Builder.setFeature, which copies first.
            feature_ = value;
        }

        /**
         * <code>int32 feature = 1;</code>
         */
        private void clearFeature() {

            feature_ = 0;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // A feature of 0 is not written. A Request with feature 0 therefore encodes to zero
            // bytes and parses back equal.
            if (feature_ != 0) {
                output.writeInt32(1, feature_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means "not computed yet"; 0 is a valid cached size.
            if (size != -1) return size;

            size = 0;
            if (feature_ != 0) {
                // Example: feature 3 costs 2 bytes. Feature -1 costs 11 bytes, because a negative
                // int32 is written as a 10-byte varint.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, feature_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh instance with only defaults, filled by parsing or by the builder's
                    // copy.
                    return new Request();
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // A non-null result reports the message as initialized; there are no required
                    // fields.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                      "feature_",
                    };
                    java.lang.String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lock on the volatile PARSER builds at most one parser.
                    com.google.protobuf.Parser<Request> parser = PARSER;
                    if (parser == null) {
                        synchronized (Request.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Request>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * 请求信息
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Request, Request.Builder> implements
                RequestOrBuilder {
            /**
             * Starts on the shared default. copyOnWrite gives the builder its own copy before the
             * first change.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>int32 feature = 1;</code>
             *
             * @return The feature.
             */
            @Override
            public int getFeature() {
                return instance.getFeature();
            }

            /**
             * <code>int32 feature = 1;</code>
             *
             * @param value The feature to set.
             * @return This builder for chaining.
             */
            public Builder setFeature(int value) {
                // Copying first keeps the shared default and already built Requests unchanged.
                copyOnWrite();
                instance.setFeature(value);
                return this;
            }

            /**
             * <code>int32 feature = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearFeature() {
                copyOnWrite();
                instance.clearFeature();
                return this;
            }
        }
    }
}
