package com.selnenia.pg.tetris.business.localizedmessage;

import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.business.common.messagereaders.IMessageReader;
import com.selnenia.pg.tetris.business.common.messagereaders.MessageReaderFactory;
import com.selnenia.pg.tetris.business.localizedmessage.entity.MessageDAOEntity;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * A message kept as codes with parameters, to be put into words in the reader's locale when read.
 * Its entries share one message group, the key under which it is stored (LocalizedMessageRepository)
 * and referred to from other rows.
 */
public class LocalizedMessage implements Serializable {

	private static final String PARAM_DELIMITER = "||";
	private static final String ESCAPED_PARAM_DELIMITER = "\\|\\|";

	private String messageGroup;
	private List<MessageDAOEntity> messageDAOEntityList = new ArrayList<MessageDAOEntity>();
	private Object tag;

	public LocalizedMessage() {
	}

	public LocalizedMessage(String messageCode) {
		this(SpectreLogLevel.USER_FACING_INFO, messageCode);
	}

	public LocalizedMessage(SpectreLogLevel level, String messageCode, String... params) {
		this.messageGroup = UUID.randomUUID().toString();
		addEntry(level == null ? null : level.toString(), messageCode, joinParams(params), new Date());
	}

	private static String joinParams(String[] params) {
		if (params == null || params.length == 0) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < params.length; i++) {
			if (i > 0) {
				sb.append(PARAM_DELIMITER);
			}
			sb.append(params[i]);
		}
		return sb.toString();
	}

	private MessageDAOEntity addEntry(String priority, String code, String params, Date time) {
		MessageDAOEntity entity = new MessageDAOEntity();
		entity.setMessageCode(code);
		entity.setMessageParams(params);
		entity.setMessagePriority(priority);
		entity.setCreationTime(time);
		messageDAOEntityList.add(entity);
		renumber();
		return entity;
	}

	private void renumber() {
		if (messageGroup == null) {
			messageGroup = UUID.randomUUID().toString();
		}
		for (int i = 0; i < messageDAOEntityList.size(); i++) {
			messageDAOEntityList.get(i).setMessageGroup(messageGroup);
			messageDAOEntityList.get(i).setGroupOrder(i);
		}
	}

	/**
	 * Adds copies of the other message's entries after this message's own.
	 */
	public void appendLocalizedMessage(LocalizedMessage other) {
		if (other == null) {
			return;
		}
		for (MessageDAOEntity e : other.getMessageDAOEntityList()) {
			addEntry(e.getMessagePriority(), e.getMessageCode(), e.getMessageParams(), e.getCreationTime());
		}
	}

	public void appendLocalizedMessage(SpectreLogLevel level, String messageCode, String... params) {
		appendLocalizedMessage(new LocalizedMessage(level, messageCode, params));
	}

	/**
	 * Puts copies of the other message's entries before this message's own.
	 */
	public void prependLocalizedMessage(LocalizedMessage other) {
		if (other == null) {
			return;
		}
		List<MessageDAOEntity> own = messageDAOEntityList;
		messageDAOEntityList = new ArrayList<MessageDAOEntity>();
		for (MessageDAOEntity e : other.getMessageDAOEntityList()) {
			addEntry(e.getMessagePriority(), e.getMessageCode(), e.getMessageParams(), e.getCreationTime());
		}
		messageDAOEntityList.addAll(own);
		renumber();
	}

	public void prependLocalizedMessage(SpectreLogLevel level, String messageCode, String... params) {
		prependLocalizedMessage(new LocalizedMessage(level, messageCode, params));
	}

	private String toText(MessageDAOEntity entity, Locale locale) {
		String code = entity.getMessageCode();
		if (code == null) {
			return "";
		}
		IMessageReader reader = MessageReaderFactory.createReader(code, locale);
		if (reader == null) {
			return code;
		}
		reader.setTag(tag);
		String text;
		if (entity.getMessageParams() == null) {
			text = reader.getMessage(code);
		} else {
			text = reader.getMessage(code, entity.getMessageParams().split(ESCAPED_PARAM_DELIMITER, -1));
		}
		return text == null ? code : text;
	}

	/**
	 * The entries' texts in group order, separated by a space.
	 */
	public String getLocalizedMessageString(Locale locale) {
		StringBuilder sb = new StringBuilder();
		for (MessageDAOEntity entity : messageDAOEntityList) {
			if (sb.length() > 0) {
				sb.append(' ');
			}
			sb.append(toText(entity, locale));
		}
		return sb.toString();
	}

	/**
	 * The entries' texts in group order, one a line, each after the time it was made.
	 */
	public String getLocalizedMessageStringWithDate(Locale locale) {
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, locale);
		StringBuilder sb = new StringBuilder();
		for (MessageDAOEntity entity : messageDAOEntityList) {
			if (sb.length() > 0) {
				sb.append('\n');
			}
			if (entity.getCreationTime() != null) {
				sb.append(df.format(entity.getCreationTime())).append(": ");
			}
			sb.append(toText(entity, locale));
		}
		return sb.toString();
	}

	/**
	 * The text of a stored task result: a value naming a message group (as the tetris tasks store their message,
	 * summary and detail) is put into words in the locale of the current request, the detail with its times; a
	 * value naming no group (a text stored as it is) is given back unchanged.
	 */
	public static String textOf(LocalizedMessageRepository repository, String stored, boolean withDate) {
		if (stored == null || stored.isEmpty()) {
			return stored;
		}
		LocalizedMessage message = repository.findLocalizedMessage(stored);
		if (message.getMessageGroup() == null) {
			return stored;
		}
		return withDate ? message.getLocalizedMessageStringWithDate(LocaleHelper.getLocale())
				: message.getLocalizedMessageString(LocaleHelper.getLocale());
	}

	public List<MessageDAOEntity> getMessageDAOEntityList() {
		return messageDAOEntityList;
	}

	public void setLocalizedMessages(List<MessageDAOEntity> messages) {
		this.messageDAOEntityList = messages;
	}

	public String getMessageGroup() {
		return messageGroup;
	}

	public void setMessageGroup(String messageGroup) {
		this.messageGroup = messageGroup;
	}

	/**
	 * Handed to the message readers, for those that read their text from it.
	 */
	public void setTag(Object tag) {
		this.tag = tag;
	}

	/**
	 * The text in the locale of the current request.
	 */
	@Override
	public String toString() {
		return getLocalizedMessageString(LocaleHelper.getLocale());
	}
}
