package com.zenlefen.fittobe.network.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 회원의 활동 정보(수업, 식단, 수기등 멤버의 다양한 활동정보를 만들거나 알림으로 처리)
 */
public class Message implements Parcelable {
	private static final long serialVersionUID = 575832311808829670L;

	/**
	 * 회사 키
	 */
	private String cid;

	/**
	 * 아이디
	 */
	private String id;

	/**
	 * 항목 키
	 */
	private String trackerId;

	/**
	 * 분류
	 */
	private String type;

	/**
	 * 제목
	 */
	private String title;

	/**
	 * 내용
	 */
	private String msg;

	/**
	 * 대상 회원
	 */
	private String target;

	/**
	 * 읽음 여부
	 */
	private Boolean read;

	/**
	 * 등록자
	 */
	private SimpleUser owner;

	/**
	 * 항목 파일 ID 전체 : Record.id, Exersice.id 의 pair, 수업: 수업일 ID, 식단: 식단 파일 ID 전체
	 */
	private String uploadFileId;

	/**
	 * 등록일자
	 */
	private String createAt;

	/**
	 * 변경일자
	 */
	private String updateAt;

	public String getCid() {
		return cid;
	}

	public String getId() {
		return id;
	}

	public String getTrackerId() {
		return trackerId;
	}

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getMsg() {
		return msg;
	}

	public String getTarget() {
		return target;
	}

	public Boolean getRead() {
		return read;
	}

	public SimpleUser getOwner() {
		return owner;
	}

	public String getUploadFileId() {
		return uploadFileId;
	}

	public String getCreateAt() {
		return createAt;
	}

	public String getUpdateAt() {
		return updateAt;
	}

	/**
	 * read is the only field with a setter, so it is the only value callers can change on an
	 * existing message.
	 */
	public void setRead(Boolean read) {
		this.read = read;
	}

	/**
	 * Describes the kinds of special objects contained in this Parcelable's
	 * marshaled representation.
	 *
	 * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
	 *
	 * @see Parcelable#CONTENTS_FILE_DESCRIPTOR
	 * @see Parcelable#PARCELABLE_WRITE_RETURN_VALUE
	 */
	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	/**
	 * Flatten this object in to a Parcel.
	 *
	 * @param dest  The Parcel in which the object should be written.
	 * @param flags Additional flags about how the object should be written. May be 0
	 *              or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written in a fixed order that Message(Parcel) reads back one by one. Adding,
		// removing or reordering a field here needs the same change there, or every later field is
		// read from the wrong slot.
		dest.writeString(this.cid);
		dest.writeString(this.id);
		dest.writeString(this.trackerId);
		dest.writeString(this.type);
		dest.writeString(this.title);
		dest.writeString(this.msg);
		dest.writeString(this.target);
		// writeValue is used rather than writeBoolean, so a null read state survives the round
		// trip.
		dest.writeValue(this.read);
		// Owner goes through Java serialization, so SimpleUser has to stay Serializable. A null
		// owner is written and read back as null.
		dest.writeSerializable(this.owner);
		dest.writeString(this.uploadFileId);
		dest.writeString(this.createAt);
		dest.writeString(this.updateAt);
	}

	public Message() {
	}

	/**
	 * Reads must follow writeToParcel field for field: cid first, updateAt last.
	 */
	protected Message(Parcel in) {
		this.cid = in.readString();
		this.id = in.readString();
		this.trackerId = in.readString();
		this.type = in.readString();
		this.title = in.readString();
		this.msg = in.readString();
		this.target = in.readString();
		this.read = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.owner = (SimpleUser)in.readSerializable();
		this.uploadFileId = in.readString();
		this.createAt = in.readString();
		this.updateAt = in.readString();
	}

	public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
		@Override
		public Message createFromParcel(Parcel source) {
			return new Message(source);
		}

		@Override
		public Message[] newArray(int size) {
			return new Message[size];
		}
	};
}
