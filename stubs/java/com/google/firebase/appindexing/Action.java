// Stand-in for firebase-appindexing, which no registry here serves: a user action that
// FirebaseUserActions starts and ends.
package com.google.firebase.appindexing;

public interface Action {
}
