// Stand-in for firebase-appindexing, which no registry here serves: an indexable item and the
// Builder setters the app calls.
package com.google.firebase.appindexing;

public interface Indexable {

    String getName();

    String getUrl();

    class Builder {

        private String name;
        private String url;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Indexable build() {
            final String builtName = name;
            final String builtUrl = url;
            return new Indexable() {
                @Override
                public String getName() {
                    return builtName;
                }

                @Override
                public String getUrl() {
                    return builtUrl;
                }

                @Override
                public String toString() {
                    return "Indexable{name=" + builtName + ", url=" + builtUrl + "}";
                }
            };
        }
    }
}
