package app.groupchat.flows

import app.db.dao.TaskRepository
import app.message.model.Message2
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase

/** The database's DAO as [groupMembersLambda] asks it: the chat DAO, whose String-keyed list query gives a group's rows. */
fun AppDataBase.groupMemberDao(): TaskRepository = getDao()

fun TaskRepository.getByGroupId(groupId: String): List<Message2> = findByName(groupId)
