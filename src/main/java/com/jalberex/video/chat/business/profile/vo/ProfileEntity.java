/*
 * Holds a user's profile for the screens, filled from a ProfileInfo message, from a Parcel, or
 * through setters after the empty constructor. writeToParcel and the Parcel constructor must list
 * the same fields in the same order with matching types, because the Parcel carries no field
 * names. Boxed fields can hold null through setters but are parceled as 0. setFollowStatus is the
 * one setter that notifies bound views, and it does so on the main thread.
 */
package com.jalberex.video.chat.business.profile.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.belderia.pepper.proto.ProfileInfoOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile as the screens show it, copied from the server's ProfileInfo. Parcelable so
 * it can travel in intents ("profile").
 */
public class ProfileEntity extends androidx.databinding.BaseObservable implements Parcelable {
    /**
     * Defaults apply to the empty constructor: empty strings, zeros and an empty label list, with
     * videoEvaluate and videoUnicomRate left null.
     */
    private long uid = 0L;
    private String username = "";
    private String avatar = "";
    private int gender = 0;
    private String signature = "";
    private String location = "";
    private String country = "";
    /**
     * Boxed, so setAge can store null; writeToParcel writes null as 0, so a null age comes back as
     * 0 after a trip through a Parcel.
     */
    private Integer age = 0;
    private long birthday = 0L;
    private int occupation = 0;
    private int affection = 0;
    private int education = 0;
    private int height = 0;
    private int weight = 0;
    private int vip = 0;
    /**
     * Boxed like age: a null balance is parceled as 0.
     */
    private Long assetDiamond = 0L;
    private int userType = 0;
    private String cityCode = "";
    private String interest = "";
    private String briefVoice = "";
    private String language = "";
    private int greetStatus = 0;
    /**
     * The boxed values from here to newVisitorCount follow the same rule: null is parceled as 0.
     */
    private Integer useVipSupport = 0;
    private int vipStatus = 0;
    private Long vipExpireTime = 0L;
    private Integer fansCount = 0;
    private Integer followCount = 0;
    private Integer newVisitorCount = 0;
    private int grade = 0;
    private String gameUrl = "";
    private int avatarReviewStatus = 0;
    private int followStatus = 0;
    /**
     * Never null from the message constructor; setLabelList can store null, which the Parcel
     * writes and reads back as null.
     */
    private List<String> labelList = new ArrayList<>();
    /**
     * Null when the ProfileInfo has no video evaluation; it is parceled with writeValue, which
     * relies on it being Serializable.
     */
    private VideoEvaluateEntity videoEvaluate;
    /**
     * Parceled with writeValue, which keeps a null rate as null, unlike the boxed counts above.
     */
    private Double videoUnicomRate;

    /**
     * Leaves every field at its declared default; callers fill it through setters.
     */
    public ProfileEntity() {
    }

    /**
     * Copies the message field by field; only labelList and videoEvaluate get new objects, built
     * below.
     */
    public ProfileEntity(ProfileInfoOuterClass.ProfileInfo info) {
        uid = info.getUid();
        username = info.getUsername();
        avatar = info.getAvatar();
        gender = info.getGender();
        signature = info.getSignature();
        location = info.getLocation();
        country = info.getCountry();
        age = info.getAge();
        birthday = info.getBirthday();
        occupation = info.getOccupation();
        affection = info.getAffection();
        education = info.getEducation();
        height = info.getHeight();
        weight = info.getWeight();
        vip = info.getVip();
        assetDiamond = info.getAssetDiamond();
        userType = info.getUserType();
        cityCode = info.getCityCode();
        interest = info.getInterest();
        briefVoice = info.getBriefVoice();
        language = info.getLanguage();
        greetStatus = info.getGreetStatus();
        useVipSupport = info.getUseVipSupport();
        vipStatus = info.getVipStatus();
        vipExpireTime = info.getVipExpireTime();
        fansCount = info.getFansCount();
        followCount = info.getFollowCount();
        newVisitorCount = info.getNewVisitorCount();
        grade = info.getGrade();
        gameUrl = info.getGameUrl();
        avatarReviewStatus = info.getAvatarReviewStatus();
        followStatus = info.getFollowStatus();
        // Copied into an ArrayList of its own, so later changes to labelList leave the message
        // untouched.
        labelList = new ArrayList<>(info.getLabelsList());
        // hasVideoEvaluate tells an absent evaluation from an empty one; absent becomes null.
        videoEvaluate = info.hasVideoEvaluate() ? new VideoEvaluateEntity(info.getVideoEvaluate()) : null;
        videoUnicomRate = info.getVideoUnicomRate();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reading one more or one fewer
     * value shifts every field after it.
     */
    protected ProfileEntity(Parcel in) {
        uid = in.readLong();
        // readString gives null where a null string was written, so string fields can be null
        // after parceling even though their defaults are empty.
        username = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        signature = in.readString();
        location = in.readString();
        country = in.readString();
        age = in.readInt();
        birthday = in.readLong();
        occupation = in.readInt();
        affection = in.readInt();
        education = in.readInt();
        height = in.readInt();
        weight = in.readInt();
        vip = in.readInt();
        assetDiamond = in.readLong();
        userType = in.readInt();
        cityCode = in.readString();
        interest = in.readString();
        briefVoice = in.readString();
        language = in.readString();
        greetStatus = in.readInt();
        useVipSupport = in.readInt();
        vipStatus = in.readInt();
        vipExpireTime = in.readLong();
        fansCount = in.readInt();
        followCount = in.readInt();
        newVisitorCount = in.readInt();
        grade = in.readInt();
        gameUrl = in.readString();
        avatarReviewStatus = in.readInt();
        followStatus = in.readInt();
        labelList = in.createStringArrayList();
        // readValue needs a class loader that can see the app's own class to rebuild the
        // serialized evaluation.
        videoEvaluate = (VideoEvaluateEntity) in.readValue(VideoEvaluateEntity.class.getClassLoader());
        videoUnicomRate = (Double) in.readValue(Double.class.getClassLoader());
    }

    public long getUid() {
        return uid;
    }

    /**
     * Like every setter except setFollowStatus, this changes the value without calling
     * notifyPropertyChanged, so data-bound views are not told of the change.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Can return null if setAge(null) was called.
     */
    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getOccupation() {
        return occupation;
    }

    public void setOccupation(int occupation) {
        this.occupation = occupation;
    }

    public int getAffection() {
        return affection;
    }

    public void setAffection(int affection) {
        this.affection = affection;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public Long getAssetDiamond() {
        return assetDiamond;
    }

    public void setAssetDiamond(Long assetDiamond) {
        this.assetDiamond = assetDiamond;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getBriefVoice() {
        return briefVoice;
    }

    public void setBriefVoice(String briefVoice) {
        this.briefVoice = briefVoice;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getGreetStatus() {
        return greetStatus;
    }

    public void setGreetStatus(int greetStatus) {
        this.greetStatus = greetStatus;
    }

    public Integer getUseVipSupport() {
        return useVipSupport;
    }

    public void setUseVipSupport(Integer useVipSupport) {
        this.useVipSupport = useVipSupport;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public Long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(Long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public Integer getFansCount() {
        return fansCount;
    }

    public void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }

    public Integer getFollowCount() {
        return followCount;
    }

    public void setFollowCount(Integer followCount) {
        this.followCount = followCount;
    }

    public Integer getNewVisitorCount() {
        return newVisitorCount;
    }

    public void setNewVisitorCount(Integer newVisitorCount) {
        this.newVisitorCount = newVisitorCount;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public int getAvatarReviewStatus() {
        return avatarReviewStatus;
    }

    public void setAvatarReviewStatus(int avatarReviewStatus) {
        this.avatarReviewStatus = avatarReviewStatus;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        // The field changes at once on the calling thread; only the notification waits for the
        // main looper.
        this.followStatus = followStatus;
        // delivered on the main thread: the profile's unfollow sets it from the IO dispatcher, and its callback redraws the heart
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> notifyPropertyChanged(com.jalberex.video.chat.BR.followStatus));
    }

    public VideoEvaluateEntity getVideoEvaluate() {
        return videoEvaluate;
    }

    public Double getVideoUnicomRate() {
        return videoUnicomRate;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that change it change the profile.
     */
    public List<String> getLabelList() {
        return labelList;
    }

    /**
     * Stores the caller's list itself, not a copy; null is allowed and survives parceling as null.
     */
    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the format the Parcel constructor reads back; any new field goes at
        // the same place in both.
        dest.writeLong(uid);
        dest.writeString(username);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeString(signature);
        dest.writeString(location);
        dest.writeString(country);
        // A null age is written as 0, since writeInt takes a primitive.
        dest.writeInt(age == null ? 0 : age);
        dest.writeLong(birthday);
        dest.writeInt(occupation);
        dest.writeInt(affection);
        dest.writeInt(education);
        dest.writeInt(height);
        dest.writeInt(weight);
        dest.writeInt(vip);
        dest.writeLong(assetDiamond == null ? 0 : assetDiamond);
        dest.writeInt(userType);
        dest.writeString(cityCode);
        dest.writeString(interest);
        dest.writeString(briefVoice);
        dest.writeString(language);
        dest.writeInt(greetStatus);
        dest.writeInt(useVipSupport == null ? 0 : useVipSupport);
        dest.writeInt(vipStatus);
        dest.writeLong(vipExpireTime == null ? 0 : vipExpireTime);
        dest.writeInt(fansCount == null ? 0 : fansCount);
        dest.writeInt(followCount == null ? 0 : followCount);
        dest.writeInt(newVisitorCount == null ? 0 : newVisitorCount);
        dest.writeInt(grade);
        dest.writeString(gameUrl);
        dest.writeInt(avatarReviewStatus);
        dest.writeInt(followStatus);
        dest.writeStringList(labelList);
        // writeValue tags the value with its type, so a null evaluation or rate is written and
        // read back as null.
        dest.writeValue(videoEvaluate);
        dest.writeValue(videoUnicomRate);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild a ProfileEntity from a Parcel.
     */
    public static final Creator<ProfileEntity> CREATOR = new Creator<ProfileEntity>() {
        @Override
        public ProfileEntity createFromParcel(Parcel in) {
            return new ProfileEntity(in);
        }

        @Override
        public ProfileEntity[] newArray(int size) {
            // Array factory the Parcel uses for arrays of profiles; the elements start as null.
            return new ProfileEntity[size];
        }
    };
}
