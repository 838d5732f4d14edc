/*
 * Moves comments between the API client, the local comment DAO and the blacklist. fetchComments
 * maps each response DTO to a Comment, stores every one in the database, then filters the list.
 * getCachedComments reads the stored comments for a snap and filters them the same way, checking
 * both the comment id and the author's user id against the blacklist. addComment only sends a
 * request, while deleteComment sends a request and then deletes locally.
 */
package app.snap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import api.ApiClient;
import api.ApiSettings;
import app.model.Comment;
import app.model.Snap;
import entity.CommentAuthor;
import bd.e_2;
import bd.k_2;
import comments.CreateCommentRequest;
import comments.DeleteCommentRequest;
import comments.FetchCommentsRequest;
import app.dates.DateFormatter;
import app.error2.ApiErrorException;
import app.error2.CommentException;
import pl.rentarex.database.Database;
import pl.rentarex.network.dto.comment.CommentDto;
import pl.rentarex.network.dto.comment.CommentUserDetailsDto;
import pl.rentarex.network.dto.comment.CommentsListDto;

public final class CommentRepositoryImpl implements CommentRepository {
    public final Database database;
    public final ApiClient api;
    public final BlacklistRepository blacklist;

    @Override
    public void addComment(Comment comment) throws IOException,
            InterruptedException,
            ExecutionException,
            CommentException, ApiErrorException {
        ApiClient client = this.api;
        String id = comment.id;
        String snapId = comment.snapId;
        String userId = comment.userId;
        CommentAuthor author = comment.userDetails;
        // A missing author still sends a user details DTO holding the user id, with a null name
        // and picture URL.
        String authorName = author != null ? author.name : null;
        String authorPictureUrl = author != null ? author.pictureUrl : null;
        CommentUserDetailsDto userDetails = new CommentUserDetailsDto(userId, authorName, authorPictureUrl);
        Date date = comment.date;
        // A null date is sent as null instead of being formatted.
        String formattedDate = date == null ? null : DateFormatter.format(date);
        client.request(new CreateCommentRequest(new CommentDto(id, snapId, userDetails,
                formattedDate, comment.message)));
    }


    @Override
    public void deleteComment(Comment comment) throws ApiErrorException,
            CommentException, ExecutionException, InterruptedException, IOException {
        // The remote delete runs first; if it throws, the local row is kept.
        this.api.request(new DeleteCommentRequest(comment.id));
        this.database.commentDao().delete(comment);
    }


    @Override
    public void removeCachedComment(Comment comment) {
        database.commentDao().remove(comment);
    }


    @Override
    public List<Comment> getCachedComments(Snap snap) {
        List<Comment> comments = this.database.commentDao().getBySnapId(snap.id);
        comments = this.filterBlacklisted(comments);
        // A null list from filtering is replaced by k_2.w.
        return comments == null ? k_2.w : comments;
    }

    @Override
    public List<Comment> fetchComments(Snap snap)
            throws IOException,
            InterruptedException,
            ExecutionException,
            CommentException, ApiErrorException {

        ApiClient client = this.api;
        String snapId = snap.id;
        CommentsListDto response = client.request(new FetchCommentsRequest(snapId));
        List<Comment> comments = null;
        Iterable<CommentDto> dtos;
        if (response == null) {
            dtos = null;
        } else {
            dtos = response.getComments();
        }

        // A null response or a null comment list skips mapping and storing, and the method returns
        // k_2.w.
        if (dtos != null) {
            ArrayList<Comment> mapped = new ArrayList<>(e_2.B(dtos, 10));

            for (CommentDto it : dtos) {
                z.e_2.l(it, "dto");
                String id = it.getId();
                if (id == null) {
                    // A missing id becomes the empty string rather than null.
                    id = "";
                }

                String commentSnapId = it.getSnapId();
                CommentUserDetailsDto user = it.getUser();
                String userId = user != null ? user.getId() : null;
                user = it.getUser();
                String userName = user != null ? user.getName() : null;
                user = it.getUser();
                // The picture URL is built by z.e_2.u from the profile images base and the user's
                // picture value, which is null when the DTO has no user.
                String pictureUrl = z.e_2.u(ApiSettings.profileImagesUrl(),
                        user == null ? null : user.getPictureUrl());
                CommentAuthor author = new CommentAuthor(userName, pictureUrl);
                String rawDate = it.getDate();
                Date date;
                if (rawDate == null) {
                    date = null;
                } else {
                    date = DateFormatter.parse(rawDate);
                    // When parse returns null for a present date string, the current time is used
                    // instead. An absent date string keeps the date null.
                    if (date == null) {
                        date = new Date();
                    }
                }

                mapped.add(new Comment(id, commentSnapId, userId, author, date, it.getMessage()));
            }

            // What the fetch brings is kept in Room, so the cached load shows it the next time.
            for (Comment fetched : mapped) {
                // Every mapped comment is inserted, blacklisted ones included. They are hidden
                // only by filterBlacklisted, here and again on each getCachedComments read.
                this.database.commentDao().insert(fetched);
            }

            comments = this.filterBlacklisted(mapped);
        }

        return comments == null ? k_2.w : comments;
    }

    /**
     * Keeps a comment only when neither its id nor its userId is blacklisted, and keeps the input
     * order. Null input yields null and an empty list yields an empty list. The blacklist is asked
     * once or twice per comment.
     */
    public final List<Comment> filterBlacklisted(List<Comment> comments) {
        ArrayList<Comment> filtered;
        if (comments == null) {
            filtered = null;
        } else {
            filtered = new ArrayList<>();
            Iterator<Comment> iterator = comments.iterator();

            while (iterator.hasNext()) {
                Comment it = iterator.next();
                if (!this.blacklist.isCommentBlacklisted(it.id)
                        && !this.blacklist.isUserBlacklisted(it.userId)) {
                    filtered.add(it);
                }
            }
        }

        return filtered;
    }

    public CommentRepositoryImpl(Database database, ApiClient api, BlacklistRepository blacklistRepository) {
        z.e_2.l(blacklistRepository, "blacklistRepository");
        this.database = database;
        this.api = api;
        this.blacklist = blacklistRepository;
    }
}
