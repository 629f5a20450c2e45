/*
 * Models a reply whose companies list uses its own nested Company type instead of an imported
 * model. Each nested field is bound to its JSON key through SerializedName, so renaming a Java
 * field does not change which key it reads. Only boxName and imageUrl have getters; the other
 * fields can be seen only through toString.
 */
package com.zenlefen.fittobe.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyResponse extends RestApiResponse {
    private List<Company> companies;

    public List<Company> getCompanies() {
        return companies;
    }

    /**
     * Field types follow the JSON: id and chainId are Long and type is Integer, so a missing value
     * is null rather than zero. Every other field, including registerAt and updateAt, is kept as
     * an unparsed String.
     */
    public static class Company{
        @SerializedName("id")
        private Long id;

        @SerializedName("chainId")
        private Long chainId;

        @SerializedName("type")
        private Integer type;

        @SerializedName("no")
        private String no;

        @SerializedName("personNo")
        private String personNo;

        @SerializedName("name")
        private String name;

        @SerializedName("boxName")
        private String boxName;

        @SerializedName("zipCode")
        private String zipCode;

        @SerializedName("address")
        private String address;

        @SerializedName("addressDetail")
        private String addressDetail;

        @SerializedName("cellTel")
        private String cellTel;

        @SerializedName("jobTel")
        private String jobTel;

        @SerializedName("homepage")
        private String homepage;

        @SerializedName("imageUrl")
        private String imageUrl;

        @SerializedName("status")
        private String status;

        @SerializedName("item")
        private String item;

        @SerializedName("confirm")
        private String confirm;

        @SerializedName("registerAt")
        private String registerAt;

        @SerializedName("updateAt")
        private String updateAt;

        public String getBoxName() {
            return boxName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Lists all nineteen fields in declaration order. String values are wrapped in single
         * quotes and numeric ones are not, so a null String prints as 'null' and a null number
         * prints as a bare null.
         */
        @Override
        public String toString() {
            return "Company{" +
                    "id=" + id +
                    ", chainId=" + chainId +
                    ", type=" + type +
                    ", no='" + no + '\'' +
                    ", personNo='" + personNo + '\'' +
                    ", name='" + name + '\'' +
                    ", boxName='" + boxName + '\'' +
                    ", zipCode='" + zipCode + '\'' +
                    ", address='" + address + '\'' +
                    ", addressDetail='" + addressDetail + '\'' +
                    ", cellTel='" + cellTel + '\'' +
                    ", jobTel='" + jobTel + '\'' +
                    ", homepage='" + homepage + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", status='" + status + '\'' +
                    ", item='" + item + '\'' +
                    ", confirm='" + confirm + '\'' +
                    ", registerAt='" + registerAt + '\'' +
                    ", updateAt='" + updateAt + '\'' +
                    '}';
        }
    }
}
