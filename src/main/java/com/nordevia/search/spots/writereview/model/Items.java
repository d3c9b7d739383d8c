/*
 * Holds one entry as a plain mutable object: an id part carrying a video id, and a snippet part
 * carrying the publish time and title as strings plus a thumbnails part with two image URLs. The
 * parts nest as non-static inner classes, so each Id, Snippet, Thumbnails, Medium or High instance
 * can only be created through an enclosing Items instance. No constructor sets any field, so every
 * value stays null until its setter runs. Each toString prints its own level under a "ClassPojo"
 * label.
 */
package com.nordevia.search.spots.writereview.model;

public class Items{
    private Id id;

    private Snippet snippet;

    public Id getId(){
        return this.id;
    }

    public void setId(Id id){
        this.id = id;
    }

    public Snippet getSnippet(){
        return this.snippet;
    }

    public void setSnippet(Snippet snippet){
        this.snippet = snippet;
    }
    @Override
    public String toString(){
        return "ClassPojo [id = "+id+", snippet = "+snippet+"]";
    }

    public class Id {
        private String videoId;

        public String getVideoId() {
            return this.videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public String toString() {
            return "ClassPojo [videoId = " + videoId + "]";
        }
    }

    public class Snippet {
        /**
         * The publish time is kept as the raw string, with no parsing or validation.
         */
        private String publishedAt;

        private String title;

        private Thumbnails thumbnails;

        public String getPublishedAt() {
            return this.publishedAt;
        }

        public void setPublishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Thumbnails getThumbnails() {
            return this.thumbnails;
        }

        public void setThumbnails(Thumbnails thumbnails) {
            this.thumbnails = thumbnails;
        }

        @Override
        public String toString() {
            return "ClassPojo [publishedAt = " + publishedAt + ", title = " + title + ", thumbnails = " + thumbnails
                    + "]";
        }
    }

    public class Thumbnails {
        private Medium medium;

        private High high;

        /**
         * The default accessor pair reads and writes the medium field, so getDefault and
         * setDefault are the only way to reach the Medium value.
         */
        public Medium getDefault() {
            return this.medium;
        }

        public void setDefault(Medium medium) {
            this.medium = medium;
        }

        public High getHigh() {
            return this.high;
        }

        public void setHigh(High high) {
            this.high = high;
        }

        @Override
        public String toString() {
            return "ClassPojo [medium = " + medium + ", high = " + high + "]";
        }
    }

    /**
     * Medium and High each hold a single url field and differ only by type.
     */
    public class Medium {
        private String url;

        public String getUrl() {
            return this.url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "ClassPojo [url = " + url + "]";
        }
    }

    public class High
    {
        private String url;

        public String getUrl ()
        {
            return this.url;
        }

        public void setUrl (String url)
        {
            this.url = url;
        }

        @Override
        public String toString()
        {
            return "ClassPojo [url = "+url+"]";
        }
    }
}
