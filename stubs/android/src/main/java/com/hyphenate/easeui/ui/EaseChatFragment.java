// Stand-in for EaseUI's (com.hyphenate.easeui) EaseChatFragment: a one-to-one chat over the served
// chat SDK. A title bar with the other side's name and a back button, the conversation as a list
// (text, or images as "[图片]"), and an input bar to send text, a gallery picture or a camera shot.
// Arguments: "userId" (the other account) and "displayName".
package com.hyphenate.easeui.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {
    /** What the hosting activity does for the chat screen. */
    public interface IParentActivity {
        /** Asks for the permissions; true when all are already granted. */
        boolean requestPermission(String[] permissionList, int reqCode);

        void onMessageReceive(int msgCnt);

        void onReqCloseWindow();

        void onMessageSentOk();

        void onViewCreated();

        void onDisconnected(String errmsg);
    }

    private static final int REQUEST_LOCAL = 1;
    private static final int REQUEST_CAMERA = 2;

    private IParentActivity parent;
    private String userId;
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            final List<EMMessage> mine = new ArrayList<>();
            for (EMMessage message : list) {
                // Messages from other accounts are dropped, and the kept ones are not marked as
                // read, unlike EaseUI, which marks them read while the chat is open.
                if (userId.equals(message.getFrom())) mine.add(message);
            }
            if (mine.isEmpty() || getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    messages.addAll(mine);
                    adapter.notifyDataSetChanged();
                    parent.onMessageReceive(mine.size());
                }
            });
        }
    };

    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(int errorCode) {
            parent.onDisconnected("聊天连接已断开（" + errorCode + "）");
        }
    };

    public EaseChatFragment() {
    }

    public EaseChatFragment(IParentActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (parent == null) parent = (IParentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        userId = requireArguments().getString("userId");

        LinearLayout title = new LinearLayout(context);
        title.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(context);
        back.setText("返回");
        TextView name = new TextView(context);
        name.setText(requireArguments().getString("displayName"));
        name.setTextSize(18);
        title.addView(back);
        title.addView(name);

        ListView list = new ListView(context);
        list.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        list.setStackFromBottom(true);

        LinearLayout input = new LinearLayout(context);
        input.setGravity(Gravity.CENTER_VERTICAL);
        Button camera = new Button(context);
        camera.setText("拍照");
        Button gallery = new Button(context);
        gallery.setText("图片");
        final EditText text = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        input.addView(camera);
        input.addView(gallery);
        input.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        input.addView(send);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(input);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.onReqCloseWindow();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent.requestPermission(new String[]{Manifest.permission.CAMERA}, 10)) selectPicFromCamera();
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent.requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 20)) selectPicFromLocal();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = text.getText().toString().trim();
                if (content.isEmpty()) return;
                text.setText("");
                send(EMMessage.createTxtSendMessage(content, userId));
            }
        });

        // The chat is always one-to-one. EaseUI reads a chatType argument for group and chat-room
        // conversations; no chat type is read here.
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(userId, EMConversation.EMConversationType.Chat, true);
        messages.addAll(conversation.getAllMessages());
        conversation.markAllMessagesAsRead();
        adapter = new MessageAdapter();
        list.setAdapter(adapter);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        EMClient.getInstance().addConnectionListener(connectionListener);
        parent.onViewCreated();
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        EMClient.getInstance().removeConnectionListener(connectionListener);
        super.onDestroyView();
    }

    public void selectPicFromCamera() {
        // No EXTRA_OUTPUT is given, so the camera app returns only a small thumbnail Bitmap in the
        // "data" extra, and that thumbnail is what gets saved and sent. EaseUI instead has the
        // camera write a full-size photo to a file and sends that.
        startActivityForResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void selectPicFromLocal() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_LOCAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == REQUEST_LOCAL && data.getData() != null) {
            send(EMMessage.createImageSendMessage(data.getData(), false, userId));
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            File file = new File(requireContext().getCacheDir(), "chat_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                Toast.makeText(requireContext(), "图片保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            send(EMMessage.createImageSendMessage(file.getAbsolutePath(), false, userId));
        }
    }

    private void send(EMMessage message) {
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                parent.onMessageSentOk();
            }

            @Override
            public void onError(int code, final String error) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "发送失败：" + error, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        messages.add(message);
        adapter.notifyDataSetChanged();
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup group) {
            Context context = group.getContext();
            EMMessage message = getItem(position);
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            String account = sent ? message.getFrom() : userId;
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);

            ImageView avatar = new ImageView(context);
            Glide.with(EaseChatFragment.this).load(EaseUserUtils.getUserAvatarUrl(account)).into(avatar);
            TextView text = new TextView(context);
            text.setPadding(size / 4, 0, size / 4, 0);
            // Only text bodies are shown; images and every other type become fixed placeholders,
            // whereas EaseUI draws image, voice, video, file and location bubbles.
            text.setText(EaseUserUtils.getUserNickName(account) + "\n" + (message.getType() == EMMessage.Type.TXT
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : message.getType() == EMMessage.Type.IMAGE ? "[图片]" : "[消息]"));

            LinearLayout row = new LinearLayout(context);
            row.setPadding(size / 4, size / 4, size / 4, size / 4);
            row.setGravity(sent ? Gravity.END : Gravity.START);
            if (sent) {
                row.addView(text);
                row.addView(avatar, size, size);
            } else {
                row.addView(avatar, size, size);
                row.addView(text);
            }
            return row;
        }
    }
}
