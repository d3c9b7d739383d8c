/*
 * Sends the forum's REST calls (questions, answers, suggestions, recommendations, search, votes,
 * follows and spam reports) through AppApiHelper with the PYTHON api type, and routes each reply
 * to the screen. Every call is an Rx chain that runs on the io scheduler, delivers on the ui
 * scheduler and is added to compositeDisposable. Replies go to navigator.onSuccess as raw text,
 * are parsed with Gson into a LiveData field, or are ignored, and errors go to
 * navigator.handleError with a tag naming the call. modelForumResult is shared state:
 * getQuestionsDataApi replaces it, searchApi replaces or extends it, and hitGetAnswerDataApi
 * attaches answers to its first result, so answers are only kept after a question or search result
 * has loaded.
 */
package com.nordevia.forum.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.base.BaseViewModel
import com.library.modal.forum.ModelQuestions
import com.library.remote.ApiEndPoint.ApiType
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.forum.model.ModelAnswerList
import com.nordevia.forum.model.ModelForumResult
import com.nordevia.forum.model.ModelQuestionsSuggestion
import com.nordevia.forum.model.Recommendation
import org.json.JSONObject
import javax.inject.Inject

/**
 * Each public method starts one request and returns at once, and results arrive later on the ui
 * scheduler through the navigator or the LiveData fields below.
 */
class ForumViewModel @Inject constructor(appApiHelper: AppApiHelper, schedulerProvider: SchedulerProvider):BaseViewModel<ForumNavigator>(appApiHelper,schedulerProvider)
{
    /**
     * One Gson instance parses every reply body in this class.
     */
    private val gson=Gson()
    val suggestionData=MutableLiveData<ModelQuestionsSuggestion>()
    val recommendQuestion=MutableLiveData<Recommendation>()
    /**
     * Sent as the product_type filter in every searchApi request.
     */
    val forumProductType="forum_questions"
    /**
     * Observed list of questions, which searchApi and hitGetAnswerDataApi change in place and then
     * set back to itself so observers are notified.
     */
    val modelForumResult = MutableLiveData<ModelForumResult>()

    fun hitPostQuestionApi(question:String?,subCommunityId:String?=null)
    {
        // Each run of newlines becomes one space, then each run of spaces shrinks to one, so
        // "a\n\n  b" becomes "a   b" and then "a b".
        var mQuery = question?.replace("\n+".toRegex(), " ")
        mQuery= mQuery?.replace(" +".toRegex(), " ")
        val params = JSONObject()
        // Android's org.json put with a null value removes the key, so a null question sends no
        // "question" field.
        params.put("question",mQuery)
        params.put("src", "Android")
        if (!subCommunityId.isNullOrEmpty() && subCommunityId != "null") {//subCommunityId may also arrive as the literal string "null"
            params.put("subcommunity_id", subCommunityId)
        }
          // Any reply body is handed to the navigator as text, and failures are tagged
          // "post_question".
          compositeDisposable.add( appApiHelper.postJson(ApiType.PYTHON.toString(),"questions", null,params)
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .doOnSuccess {
                      // The subscribe success lambda is empty, so this doOnSuccess block is the
                      // only place the reply is used.
                      navigator.onSuccess(it.toString())
                  }

                  .subscribe({

                  },{
                      navigator.handleError(it,"post_question")
                  }))
    }
    /**
     * Unlike hitPostQuestionApi, the text is sent as given, without collapsing newlines or spaces.
     */
    fun hitEditQuestionApi(questionSlug:String?,question:String?,subCommunityId:String?=null)
    {
        val params = JSONObject()
        params.put("question",question)
        params.put("src", "Android")
        if (!subCommunityId.isNullOrEmpty() && subCommunityId != "null") {//subCommunityId may also arrive as the literal string "null"
            params.put("subcommunity_id", subCommunityId)
        }
          compositeDisposable.add( appApiHelper.putJson(ApiType.PYTHON.toString(),"questions/$questionSlug", null,params)
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .doOnSuccess {
                      navigator.onSuccess(it.toString())
                  }
                  .subscribe({

                  },{
                      navigator.handleError(it,"edit_question")
                  }))
    }

    /**
     * Marks the question as spam with a PUT to the same path used for editing, and both the reply
     * and any error are ignored.
     */
    fun reportQuestionApi(questionSlug:String?)
    {
        val params = JSONObject()
        params.put("spam","1")
          compositeDisposable.add( appApiHelper.putJson(ApiType.PYTHON.toString(),"questions/$questionSlug", null,params)
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .doOnSuccess {
                  }
                  .subscribe({

                  },{

                  }))
    }

    /**
     * Same spam flag as reportQuestionApi, but sent to one answer under the question, and the
     * result is ignored.
     */
    fun reportAnswerApi(questionSlug:String?,answerId:String?)
    {
        val params = JSONObject()
        params.put("spam","1")
          compositeDisposable.add( appApiHelper.putJson(ApiType.PYTHON.toString(),"questions/$questionSlug/answers/$answerId", null,params)
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .doOnSuccess {
                  }
                  .subscribe({

                  },{

                  }))
    }

    /**
     * A successful delete reports nothing to the navigator, and only a failure reaches it, tagged
     * "delete_question".
     */
    fun deleteQuestionApi(questionId:String?)
    {
          compositeDisposable.add( appApiHelper.delete(ApiType.PYTHON.toString(),"questions/$questionId")
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .doOnSuccess {
                  }
                  .subscribe({

                  },{
                      navigator.handleError(it,"delete_question")
                  }))
    }

    /**
     * Removes one answer under the question, and only a failure reaches the navigator, tagged
     * "delete_answer".
     */
    fun deleteAnswerApi(questionId:String?,answerId:String?)
    {
          compositeDisposable.add( appApiHelper.delete(ApiType.PYTHON.toString(),"questions/$questionId/answers/$answerId")
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .doOnSuccess {
                  }
                  .subscribe({

                  },{
                      navigator.handleError(it,"delete_answer")
                  }))
    }

    fun getSuggestionDataApi(query:String)
    {
        // Every single space becomes "%20", so "how to cook" is sent as "how%20to%20cook".
        val newQuery=" ".toRegex().replace(query,"%20")
        val params = HashMap<String,String>()
        params["q"] = newQuery
        params["embed"] = "questions"

        compositeDisposable.add(  appApiHelper.get(ApiType.PYTHON.toString(),"suggestions", params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess {
                    // The whole body is parsed and replaces whatever suggestionData held before.
                    var modelhome: ModelQuestionsSuggestion? = gson.fromJson(it, ModelQuestionsSuggestion::class.java)
                    suggestionData.value=modelhome

                }
                .subscribe({

                },{
                    navigator.handleError(it,"suggestions")
                }))
    }

    fun getQuestionsDataApi(questionSlug:String?=null)
    {


          // Fetches one question by slug, and its answers come separately from
          // hitGetAnswerDataApi.
          compositeDisposable.add( appApiHelper.get(ApiType.PYTHON.toString(),"questions/$questionSlug", null)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess {
                // Only a JSON object that has a "data" key is used, and any other reply leaves
                // modelForumResult unchanged.
                val mJsonElement = JsonParser().parse(it)
                var mJsonObj: JsonObject? = null
                if (mJsonElement.isJsonObject) {
                    mJsonObj = mJsonElement.asJsonObject
                }
                if (mJsonObj!=null&&mJsonObj!!.has("data")) {
                    // The single question is wrapped in a one-item list inside a new
                    // ModelForumResult, which puts it at index 0 for hitGetAnswerDataApi and
                    // replaces any earlier search results.
                    val question = gson.fromJson(mJsonObj!!.get("data").asJsonObject.toString(), ModelQuestions::class.java)
                    var modelForum = ModelForumResult()
                    var data = ModelForumResult.Data()
                    val list = ArrayList<ModelQuestions>()
                    list.add(question)
                    data.result = list

                    modelForum.data = data
                    modelForumResult.value = modelForum

                }

            }
            .subscribe({

            },{
                navigator.handleError(it,"questions")
            }))
    }

    /**
     * Asks for the first page of up to 10 recommendations related to the given question id.
     */
    fun getRecommendedDataApi(questionSlug:String?=null)
    {
        val params = HashMap<String,String?>()
        params["id"] = questionSlug
        params["limit"] = "10"
        params["offset"] = "0"
        params["embed"] = "questions"
          // The map is cast to non-null values, but "id" holds questionSlug as given, which may be
          // null.
          compositeDisposable.add( appApiHelper.get(ApiType.PYTHON.toString(),"recommend", params as HashMap<String, String>)
        .subscribeOn(schedulerProvider.io()
        )
        .observeOn(schedulerProvider.ui()
        )
        .doOnSuccess {
            // The parsed reply replaces the previous value of recommendQuestion.
            val modelhome:Recommendation? = gson.fromJson(it, Recommendation::class.java)
            recommendQuestion.value = modelhome
        }
        .subscribe({

        },{
            navigator.handleError(it,"recommend")
        }))
    }


    /**
     * The answer is trimmed at both ends, and inner newlines and spaces are kept.
     */
    fun postAnswerApi(questionId:String?,answer:String?)
    {

        val params = JSONObject()
        params.put("answer", answer?.trim())
        params.put("src", "Android")


          compositeDisposable.add(appApiHelper.postJson(ApiType.PYTHON.toString(),"questions/$questionId/answers", null,params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess {
                    navigator.onSuccess(it.toString())
                }
                .subscribe({

                },{
                    navigator.handleError(it,"post_answer")
                }
          ))
    }

    /**
     * Same body as postAnswerApi, sent as a PUT to the existing answer's path.
     */
    fun editAnswerApi(questionId:String?,answerId:String?,answer:String?)
    {

        val params = JSONObject()
        params.put("answer", answer?.trim())
        params.put("src", "Android")

          compositeDisposable.add(appApiHelper.putJson(ApiType.PYTHON.toString(),"questions/$questionId/answers/$answerId", null,params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess {
                    navigator.onSuccess(it.toString())
                }
                .subscribe({

                },{
                    navigator.handleError(it,"edit_answer")
                }
          ))
    }

    /**
     * Builds the search query string by hand instead of passing a parameter map.
     */
    fun searchApi(keyword:String? = "", params:String? = "", offset:Int = 0)
    {
        // A destination filter is added only when keyword is neither null nor empty.
        val destination = if (!keyword.isNullOrEmpty()) "&destination=$keyword" else ""
        // Filter text in "key:value,key:value" form is turned into query pairs, so
        // "tag:a,sort:new" becomes "tag=a&sort=new", and text without a colon is passed unchanged.
        // This local shadows the parameter of the same name.
        val params = if (params.toString().contains(":")) params.toString().replace(":","=").replace(",","&")  else params
        // For offset 10, keyword "x" and params "a:b" this yields
        // "&offset=10&limit=10&product_type=forum_questions&destination=x&a=b".
        val paramsStr = "&offset=$offset&limit=10&product_type=$forumProductType$destination&$params"
          compositeDisposable.add(appApiHelper.get(ApiType.PYTHON.toString(),"search?$paramsStr")
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.ui())
          .doOnSuccess {
              val modelhome: ModelForumResult? = gson.fromJson(it, ModelForumResult::class.java)
              val model = modelForumResult.value
              // A later page (offset not 0) is appended to the loaded list, while offset 0, or no
              // data loaded yet, replaces the list with the new reply.
              if (offset != 0 && model?.data != null) {
                  modelForumResult.value?.data?.result?.addAll(modelhome?.data?.result!!)
                  // The list was changed in place, so setting the same object again is what
                  // notifies observers.
                  modelForumResult.value = modelForumResult.value
              } else {
                  modelForumResult.value = modelhome

              }
          }
          .subscribe({

          },{
              navigator.handleError(it,"forum")
          }
          ))
    }

    /**
     * Loads the answers of the loaded question 10 at a time from the given offset.
     */
    fun hitGetAnswerDataApi(questionSlug:String?=null, offset:Int = 0)
    {
        val param = HashMap<String,String>()
        param["limit"] = "10"
        param["offset"] = offset.toString()

        compositeDisposable.add(appApiHelper.get(ApiType.PYTHON.toString(),"questions/$questionSlug/answers", param)
            .subscribeOn(schedulerProvider.io()
            )
            .observeOn(schedulerProvider.ui()
            )
            .doOnSuccess {
                // Answers are attached only when modelForumResult has at least one result, and
                // otherwise the reply is dropped.
                if (modelForumResult.value != null && !modelForumResult.value?.data?.result.isNullOrEmpty()) {
                    val mModelAnswerList = gson.fromJson(it, ModelAnswerList::class.java)
                    // Answers always go to the first result, are set when it has none, and are
                    // appended for later pages.
                    if (modelForumResult.value?.data?.result?.get(0)?.answers.isNullOrEmpty()) {
                        modelForumResult.value?.data?.result?.get(0)?.answers = mModelAnswerList.answers
                    } else {
                        modelForumResult.value?.data?.result?.get(0)?.answers?.addAll(mModelAnswerList.answers!!)
                    }
                    // Setting the same object again notifies observers after the in-place change.
                    modelForumResult.value = modelForumResult.value
                }
            }
            .subscribe({

            },{
                navigator.handleError(it,"answers")
            }
          ))
    }

    /**
     * The reply is ignored and only errors reach the navigator, and because subscribeOn applies to
     * the upstream wherever it is placed, the request still runs on io.
     */
    fun hitGetQuestionPostTimer() {
        compositeDisposable.add(appApiHelper.get(ApiType.PYTHON.toString(), "question-timer")
                .observeOn(schedulerProvider.ui()
                )
                .subscribeOn(schedulerProvider.io()
                )
                .doOnSuccess {
                }
                .subscribe({

                }, {
                    navigator.handleError(it, "question_timer")
                }))
    }


    /**
     * Unfollows the sub-community, and both the reply and any error are ignored.
     */
    fun hitDeleteUnFollowCommunity(subCommunityId: String) {
        compositeDisposable.add(appApiHelper.delete(ApiType.PYTHON.toString(), "sub-communities/$subCommunityId/follow")
                .observeOn(schedulerProvider.ui()
                )
                .subscribeOn(schedulerProvider.io()
                )
                .doOnSuccess {
                }
                .subscribe({

                }, {

                }))

    }

    /**
     * Follows the sub-community with no body, and the result is not reported.
     */
    fun hitPostFollowCommunity(subCommunityId: String) {
        compositeDisposable.add(appApiHelper.post(ApiType.PYTHON.toString(), "sub-communities/$subCommunityId/follow", null, null)
                .observeOn(schedulerProvider.ui()
                )
                .subscribeOn(schedulerProvider.io()
                )
                .doOnSuccess {
                }
                .subscribe({

                }, {

                }))

    }

    /**
     * entity_type is "1" when isFromQuestionLike is true and "2" otherwise, with entity_id holding
     * entryId as given.
     */
    fun upVoteApi(isFromQuestionLike: Boolean, entryId: String?) {
        val params = HashMap<String, String?>()
        params["entity_type"] = if (isFromQuestionLike) "1" else "2"
        params["entity_id"] = entryId


          // The same map sent in the body of postJson, which takes no separate JSON body here.
          compositeDisposable.add(appApiHelper.postJson(ApiType.PYTHON.toString(),"forum_upvotes", params as HashMap<String, String>)
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .doOnSuccess {
                  }
                  .subscribe({

                  },{
                      navigator.handleError(it, "forum_upvotes")
                  }))
    }

    /**
     * Removes the vote with a DELETE to "forum_upvotes/auto", using the same entity_type and
     * entity_id rule as upVoteApi.
     */
    fun downVoteApi(isFromQuestionLike: Boolean, entryId: String?) {
        val params = HashMap<String, String?>()
        params["entity_type"] = if (isFromQuestionLike) "1" else "2"
        params["entity_id"] = entryId


          compositeDisposable.add(appApiHelper.delete(ApiType.PYTHON.toString(),"forum_upvotes/auto", params as HashMap<String, String>)
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .doOnSuccess {
                  }
                  .subscribe({

                  },{
                      // Errors here carry the "answers" tag, the same tag hitGetAnswerDataApi
                      // uses.
                      navigator.handleError(it,"answers")
                  }))
    }
}
